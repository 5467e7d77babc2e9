/*
 * Copies three provider values into the fields of a ServiceNotificationManager: the owning
 * SosService, the event bus and the notifier. The providers are stored when the injector is built.
 * They are read only when injectMembers runs, and each call reads each provider once, so a manager
 * can be filled again later with fresh values.
 */
package com.salesforce.android.sos.service;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import lib.mobile.android.common.core.util.system.platform.notification.Notifier;

public final class NotificationFactoryInjector implements MembersInjector<ServiceNotificationManager> {
  private final Provider<SosService> serviceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Notifier> notifierProvider;

  public NotificationFactoryInjector(
      Provider<SosService> serviceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Notifier> notifierProvider) {
    this.serviceProvider = serviceProvider;
    this.eventBusProvider = eventBusProvider;
    this.notifierProvider = notifierProvider;
  }

  public static MembersInjector<ServiceNotificationManager> create(
      Provider<SosService> serviceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Notifier> notifierProvider) {
    return new NotificationFactoryInjector(serviceProvider, eventBusProvider, notifierProvider);
  }

  @Override
  public void injectMembers(ServiceNotificationManager instance) {
    // The check comes before any provider is read, so a null target leaves every provider
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in this order. If a provider throws partway through, the fields
    // before it stay set and the rest keep their old values.
    instance.service = serviceProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.notifier = notifierProvider.get();
  }
}
