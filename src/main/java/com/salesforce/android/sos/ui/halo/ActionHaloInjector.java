/*
 * Fills the injectable fields of a MicrophoneHalo. The fields it inherits from HaloSegmentView go
 * in first through the delegated injector, and then its own event bus is taken from the provider.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class ActionHaloInjector implements MembersInjector<MicrophoneHalo> {
  private final MembersInjector<HaloSegmentView> viewInjector;

  private final Provider<EventBus> busProvider;

  public ActionHaloInjector(
      MembersInjector<HaloSegmentView> viewInjector,
      Provider<EventBus> busProvider) {
    this.viewInjector = viewInjector;
    this.busProvider = busProvider;
  }

  public static MembersInjector<MicrophoneHalo> create(
      MembersInjector<HaloSegmentView> viewInjector,
      Provider<EventBus> busProvider) {
    return new ActionHaloInjector(viewInjector, busProvider);
  }

  @Override 
  public void injectMembers(MicrophoneHalo instance) {
    // A null view fails fast with NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    viewInjector.injectMembers(instance);
    // The bus is fetched from the provider on every injection, and the view keeps whichever
    // instance it receives.
    instance.eventBus = busProvider.get();
  }
}
