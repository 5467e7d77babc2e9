/*
 * Fills the injectable fields of a PauseResponseHaloGroup: the HaloMenu fields through the parent
 * injector, then the pause segment provider and, in the field named responseHaloProvider, the
 * end-session segment provider. A null instance is rejected with a NullPointerException before any
 * field is written.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HaloSegmentMembersInjector implements MembersInjector<PauseResponseHaloGroup> {
  private final MembersInjector<HaloMenu> parentInjector;
  private final Provider<PauseHalo> pauseHaloProvider;
  private final Provider<EndSessionSegmentView> endSessionProvider;

  public HaloSegmentMembersInjector(
      MembersInjector<HaloMenu> parentInjector,
      Provider<PauseHalo> pauseHaloProvider,
      Provider<EndSessionSegmentView> endSessionProvider) {
    this.parentInjector = parentInjector;
    this.pauseHaloProvider = pauseHaloProvider;
    this.endSessionProvider = endSessionProvider;
  }

  @Override
  public void injectMembers(PauseResponseHaloGroup instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.pauseHaloProvider = pauseHaloProvider;
    instance.responseHaloProvider = endSessionProvider;
  }

  /**
   * Static factory that only wraps the three arguments in a new injector; none of them is checked
   * for null here.
   */
  public static MembersInjector<PauseResponseHaloGroup> create(
      MembersInjector<HaloMenu> parentInjector,
      Provider<PauseHalo> pauseHaloProvider,
      Provider<EndSessionSegmentView> endSessionProvider) {
    return new HaloSegmentMembersInjector(parentInjector, pauseHaloProvider, endSessionProvider);
  }
}
