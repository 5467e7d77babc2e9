/*
 * Dagger members injector for HaloButton. It rejects null, runs the FrameLayout supertype injector
 * first so that inherited members are filled, then sets eventBus from the provider. create is the
 * static factory for the injector.
 */
package com.salesforce.android.sos.ui.halo;

import android.widget.FrameLayout;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class HaloMembersInjector implements MembersInjector<HaloButton> {
  private final MembersInjector<FrameLayout> supertypeInjector;
  private final Provider<EventBus> busProvider;

  public HaloMembersInjector(
      MembersInjector<FrameLayout> supertypeInjector, Provider<EventBus> busProvider) {
    this.supertypeInjector = supertypeInjector;
    this.busProvider = busProvider;
  }

  public static MembersInjector<HaloButton> create(
      MembersInjector<FrameLayout> supertypeInjector, Provider<EventBus> busProvider) {
    return new HaloMembersInjector(supertypeInjector, busProvider);
  }

  @Override
  public void injectMembers(HaloButton instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection takes a new value from the provider; the provider decides whether this is a
    // shared bus.
    instance.eventBus = busProvider.get();
  }
}
