/*
 * Creates a new SingleArcHalo on every get call and runs the members injector on it before
 * returning, so its arcProvider is assigned before prepareItems can use it.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SingleArcHaloProvider implements Factory<SingleArcHalo> {
  private final MembersInjector<SingleArcHalo> membersInjector;

  public SingleArcHaloProvider(MembersInjector<SingleArcHalo> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SingleArcHalo get() {
    SingleArcHalo instance = new SingleArcHalo();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SingleArcHalo> create(MembersInjector<SingleArcHalo> membersInjector) {
    return new SingleArcHaloProvider(membersInjector);
  }
}
