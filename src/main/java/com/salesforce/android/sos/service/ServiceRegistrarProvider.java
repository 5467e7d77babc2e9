/*
 * Builds a new ServiceRegistrar on each get through its package-private constructor, then runs the
 * members injector on it. Callers never receive an unfilled registrar.
 */
package com.salesforce.android.sos.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ServiceRegistrarProvider implements Factory<ServiceRegistrar> {
  private final MembersInjector<ServiceRegistrar> membersInjector;

  public ServiceRegistrarProvider(MembersInjector<ServiceRegistrar> membersInjector) {
    this.membersInjector = membersInjector;
  }

  public static Factory<ServiceRegistrar> create(MembersInjector<ServiceRegistrar> membersInjector) {
    return new ServiceRegistrarProvider(membersInjector);
  }

  @Override
  public ServiceRegistrar get() {
    ServiceRegistrar instance = new ServiceRegistrar();
    // Field injection happens here because the registrar's constructor takes no arguments.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
