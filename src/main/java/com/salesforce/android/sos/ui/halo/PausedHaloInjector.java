/*
 * Fills a PausedHalo's injectable fields: the HaloButton members go in through the delegated
 * injector, and then the PauseResponseHaloGroup provider is assigned.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PausedHaloInjector implements MembersInjector<PausedHalo> {
  private final MembersInjector<HaloButton> viewInjector;

  /**
   * Passed on as a provider rather than a single presenter, so the view can obtain a fresh group
   * on every onUpdate.
   */
  private final Provider<PauseResponseHaloGroup> presenterProvider;

  public PausedHaloInjector(
      MembersInjector<HaloButton> viewInjector,
      Provider<PauseResponseHaloGroup> presenterProvider) {
    this.viewInjector = viewInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PausedHalo> create(
      MembersInjector<HaloButton> viewInjector,
      Provider<PauseResponseHaloGroup> presenterProvider) {
    return new PausedHaloInjector(viewInjector, presenterProvider);
  }

  @Override 
  public void injectMembers(PausedHalo instance) {
    // A null view throws NullPointerException before any delegate or field assignment runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    viewInjector.injectMembers(instance);
    instance.presenterProvider = presenterProvider;
  }
}
