/*
 * Returns a new QuadArcHalo on every get call after running the members injector on it, so the
 * four arc providers that prepareItems reads are already assigned.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class QuadArcHaloProvider implements Factory<QuadArcHalo> {
  private final MembersInjector<QuadArcHalo> membersInjector;

  public QuadArcHaloProvider(MembersInjector<QuadArcHalo> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public QuadArcHalo get() {
    QuadArcHalo instance = new QuadArcHalo();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QuadArcHalo> create(MembersInjector<QuadArcHalo> membersInjector) {
    return new QuadArcHaloProvider(membersInjector);
  }
}
