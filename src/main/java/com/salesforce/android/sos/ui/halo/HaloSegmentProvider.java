/*
 * Produces a new PauseResponseHaloGroup on every get call and runs the members injector on it
 * before returning, so its pause and response segment providers are already set when the menu is
 * handed out.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HaloSegmentProvider implements Factory<PauseResponseHaloGroup> {
  private final MembersInjector<PauseResponseHaloGroup> membersInjector;

  public HaloSegmentProvider(MembersInjector<PauseResponseHaloGroup> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PauseResponseHaloGroup get() {
    PauseResponseHaloGroup instance = new PauseResponseHaloGroup();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PauseResponseHaloGroup> create(
      MembersInjector<PauseResponseHaloGroup> membersInjector) {
    return new HaloSegmentProvider(membersInjector);
  }
}
