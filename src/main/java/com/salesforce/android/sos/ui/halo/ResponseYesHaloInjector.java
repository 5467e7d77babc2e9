/*
 * Fills a ResponseYesHalo's injectable fields: the inherited HaloSegmentView members go in first
 * through the delegated injector, followed by the event bus that its ripple handler posts to.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class ResponseYesHaloInjector implements MembersInjector<ResponseYesHalo> {
  private final MembersInjector<HaloSegmentView> viewInjector;

  private final Provider<EventBus> busProvider;

  public ResponseYesHaloInjector(
      MembersInjector<HaloSegmentView> viewInjector,
      Provider<EventBus> busProvider) {
    this.viewInjector = viewInjector;
    this.busProvider = busProvider;
  }

  public static MembersInjector<ResponseYesHalo> create(
      MembersInjector<HaloSegmentView> viewInjector,
      Provider<EventBus> busProvider) {
    return new ResponseYesHaloInjector(viewInjector, busProvider);
  }

  @Override 
  public void injectMembers(ResponseYesHalo instance) {
    // A null view throws NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    viewInjector.injectMembers(instance);
    // The bus comes from the provider on each injection, and the view keeps that instance.
    instance.eventBus = busProvider.get();
  }
}
