/*
 * Creates a new DualArcHalo on every get call and injects its fields before returning it, so the
 * two segment providers that prepareItems reads are set on the returned menu.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DualArcHaloProvider implements Factory<DualArcHalo> {
  private final MembersInjector<DualArcHalo> membersInjector;

  public DualArcHaloProvider(MembersInjector<DualArcHalo> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DualArcHalo get() {
    DualArcHalo instance = new DualArcHalo();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DualArcHalo> create(MembersInjector<DualArcHalo> membersInjector) {
    return new DualArcHaloProvider(membersInjector);
  }
}
