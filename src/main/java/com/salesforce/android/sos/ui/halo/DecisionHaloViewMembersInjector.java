/*
 * Fills the injectable fields of a DecisionHaloView: first everything HaloButton declares, through
 * the parent injector, then the provider of two-segment menus that the view's onUpdate relies on.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DecisionHaloViewMembersInjector implements MembersInjector<DecisionHaloView> {
  private final MembersInjector<HaloButton> parentInjector;
  private final Provider<DualArcHalo> segmentsProvider;

  public DecisionHaloViewMembersInjector(
      MembersInjector<HaloButton> parentInjector,
      Provider<DualArcHalo> segmentsProvider) {
    this.parentInjector = parentInjector;
    this.segmentsProvider = segmentsProvider;
  }

  /**
   * A null instance is rejected with a NullPointerException before any field is written, and the
   * parent fields are filled before the view's own field.
   */
  @Override
  public void injectMembers(DecisionHaloView instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.segmentsProvider = segmentsProvider;
  }

  public static MembersInjector<DecisionHaloView> create(
      MembersInjector<HaloButton> parentInjector,
      Provider<DualArcHalo> segmentsProvider) {
    return new DecisionHaloViewMembersInjector(parentInjector, segmentsProvider);
  }
}
