/*
 * Fills a ResponseNoHalo's injectable fields: first the inherited HaloSegmentView members via the
 * delegated injector, then the event bus its ripple handler posts to.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class ResponseNoHaloInjector implements MembersInjector<ResponseNoHalo> {
  private final MembersInjector<HaloSegmentView> viewInjector;

  private final Provider<EventBus> busProvider;

  public ResponseNoHaloInjector(
      MembersInjector<HaloSegmentView> viewInjector,
      Provider<EventBus> busProvider) {
    this.viewInjector = viewInjector;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ResponseNoHalo> create(
      MembersInjector<HaloSegmentView> viewInjector,
      Provider<EventBus> busProvider) {
    return new ResponseNoHaloInjector(viewInjector, busProvider);
  }

  @Override 
  public void injectMembers(ResponseNoHalo instance) {
    // A null view fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    viewInjector.injectMembers(instance);
    // The provider is queried on every injection, and the view keeps the bus it returns.
    instance.eventBus = busProvider.get();
  }
}
