/*
 * Supplies a new ServiceNotificationManager on each get: it calls the package-private no-argument
 * constructor, then has the members injector fill the fields, and only then returns the instance.
 */
package com.salesforce.android.sos.service;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a ServiceNotificationManager, then injects its service, eventBus and notifier.
 */
public final class ServiceNotificationManager_Factory implements Factory<ServiceNotificationManager> {
  private final MembersInjector<ServiceNotificationManager> membersInjector;

  public ServiceNotificationManager_Factory(
      MembersInjector<ServiceNotificationManager> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ServiceNotificationManager get() {
    ServiceNotificationManager instance = new ServiceNotificationManager();
    // Must run before the return, because buildNotification reads notifier and service.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ServiceNotificationManager> create(
      MembersInjector<ServiceNotificationManager> membersInjector) {
    return new ServiceNotificationManager_Factory(membersInjector);
  }
}
