/*
 * Creates UncaughtExceptionReporter instances in two steps: construct, which already makes the
 * reporter the default handler, then fill its fields through the members injector.
 */
package com.salesforce.android.sos.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds an UncaughtExceptionReporter, then injects its eventBus.
 */
public final class UncaughtExceptionReporter_Factory implements Factory<UncaughtExceptionReporter> {
  private final MembersInjector<UncaughtExceptionReporter> membersInjector;

  public UncaughtExceptionReporter_Factory(
      MembersInjector<UncaughtExceptionReporter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UncaughtExceptionReporter get() {
    UncaughtExceptionReporter instance = new UncaughtExceptionReporter();
    // Until this runs, eventBus is null, so a crash in that window skips the bus post and goes
    // only to the previous handler.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UncaughtExceptionReporter> create(
      MembersInjector<UncaughtExceptionReporter> membersInjector) {
    return new UncaughtExceptionReporter_Factory(membersInjector);
  }
}
