/*
 * Fills the injectable fields of a StatusView: first its FrameLayout members through the delegated
 * injector, then an event bus and a Handler from their providers.
 */
package com.salesforce.android.sos.ui.halo;

import android.os.Handler;
import android.widget.FrameLayout;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class HaloViewInjectorFactory implements MembersInjector<StatusView> {
  private final MembersInjector<FrameLayout> frameLayoutProvider;

  private final Provider<EventBus> busProvider;

  /**
   * This is the source of the Handler stored in the view's handler field.
   */
  private final Provider<Handler> handlerProvider;

  public HaloViewInjectorFactory(
      MembersInjector<FrameLayout> frameLayoutProvider,
      Provider<EventBus> busProvider,
      Provider<Handler> handlerProvider) {
    this.frameLayoutProvider = frameLayoutProvider;
    this.busProvider = busProvider;
    this.handlerProvider = handlerProvider;
  }

  public static MembersInjector<StatusView> create(
      MembersInjector<FrameLayout> frameLayoutProvider,
      Provider<EventBus> busProvider,
      Provider<Handler> handlerProvider) {
    return new HaloViewInjectorFactory(
        frameLayoutProvider, busProvider, handlerProvider);
  }

  @Override 
  public void injectMembers(StatusView instance) {
    // A null view is rejected before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    frameLayoutProvider.injectMembers(instance);
    // Both providers are queried on every injection, and the view keeps whichever instances they
    // return.
    instance.eventBus = busProvider.get();
    instance.handler = handlerProvider.get();
  }
}
