/*
 * Fills a SingleArcHalo's fields: the HaloMenu fields through the parent injector, then
 * arcProvider, which prepareItems reads. A null instance is rejected with a NullPointerException
 * before anything is written.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SingleArcHaloMembersInjector implements MembersInjector<SingleArcHalo> {
  private final MembersInjector<HaloMenu> parentInjector;
  private final Provider<CancelSessionHalo> arcProvider;

  public SingleArcHaloMembersInjector(
      MembersInjector<HaloMenu> parentInjector,
      Provider<CancelSessionHalo> arcProvider) {
    this.parentInjector = parentInjector;
    this.arcProvider = arcProvider;
  }

  @Override
  public void injectMembers(SingleArcHalo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.arcProvider = arcProvider;
  }

  /**
   * Static factory that only wraps its arguments in a new injector.
   */
  public static MembersInjector<SingleArcHalo> create(
      MembersInjector<HaloMenu> parentInjector,
      Provider<CancelSessionHalo> arcProvider) {
    return new SingleArcHaloMembersInjector(parentInjector, arcProvider);
  }
}
