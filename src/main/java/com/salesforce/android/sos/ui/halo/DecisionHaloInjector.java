/*
 * Fills a DecisionHalo's injectable fields: the HaloButton members go in through the delegated
 * injector first, and then the SingleArcHalo provider itself is assigned.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DecisionHaloInjector implements MembersInjector<DecisionHalo> {
  private final MembersInjector<HaloButton> viewInjector;

  /**
   * Kept as a provider rather than resolved here, so the view can ask it for a new presenter on
   * every onUpdate.
   */
  private final Provider<SingleArcHalo> presenterProvider;

  public DecisionHaloInjector(
      MembersInjector<HaloButton> viewInjector,
      Provider<SingleArcHalo> presenterProvider) {
    this.viewInjector = viewInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DecisionHalo> create(
      MembersInjector<HaloButton> viewInjector,
      Provider<SingleArcHalo> presenterProvider) {
    return new DecisionHaloInjector(viewInjector, presenterProvider);
  }

  @Override 
  public void injectMembers(DecisionHalo instance) {
    // A null view throws NullPointerException before any delegate runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    viewInjector.injectMembers(instance);
    instance.presenterProvider = presenterProvider;
  }
}
