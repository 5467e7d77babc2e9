/*
 * Fills the eventBus, context and configuration fields of a ServiceRegistrar from three providers.
 * The providers are read at injection time. ServiceRegistrar.onUpdate posts the registrar to
 * eventBus as a sticky event. A registrar must therefore pass through injectMembers before it is
 * notified, or that post finds eventBus null.
 */
package com.salesforce.android.sos.service;

import android.content.Context;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import sdk.sos.session.SosConfiguration;

public final class ServiceRegistrarMembersInjector implements MembersInjector<ServiceRegistrar> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SosConfiguration> configurationProvider;

  public ServiceRegistrarMembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SosConfiguration> configurationProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  public static MembersInjector<ServiceRegistrar> create(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SosConfiguration> configurationProvider) {
    return new ServiceRegistrarMembersInjector(eventBusProvider, contextProvider, configurationProvider);
  }

  @Override
  public void injectMembers(ServiceRegistrar instance) {
    // A null target fails here, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // eventBus is assigned first. It is the only field that ServiceRegistrar itself reads, in
    // onUpdate.
    instance.eventBus = eventBusProvider.get();
    instance.context = contextProvider.get();
    instance.configuration = configurationProvider.get();
  }
}
