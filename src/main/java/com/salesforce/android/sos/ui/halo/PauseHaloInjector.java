/*
 * Fills a PauseHalo's injectable fields: the inherited HaloSegmentView members go in first through
 * the delegated injector, then the event bus from its provider.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class PauseHaloInjector implements MembersInjector<PauseHalo> {
  private final MembersInjector<HaloSegmentView> viewInjector;

  private final Provider<EventBus> busProvider;

  public PauseHaloInjector(
      MembersInjector<HaloSegmentView> viewInjector,
      Provider<EventBus> busProvider) {
    this.viewInjector = viewInjector;
    this.busProvider = busProvider;
  }

  public static MembersInjector<PauseHalo> create(
      MembersInjector<HaloSegmentView> viewInjector,
      Provider<EventBus> busProvider) {
    return new PauseHaloInjector(viewInjector, busProvider);
  }

  @Override 
  public void injectMembers(PauseHalo instance) {
    // A null view is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    viewInjector.injectMembers(instance);
    // The bus is taken from the provider on each injection, and the view keeps that instance.
    instance.eventBus = busProvider.get();
  }
}
