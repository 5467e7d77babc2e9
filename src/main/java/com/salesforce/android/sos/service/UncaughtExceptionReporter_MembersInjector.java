/*
 * Fills the reporter's eventBus field from a provider; UncaughtExceptionReporter_Factory calls it
 * right after construction.
 */
package com.salesforce.android.sos.service;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Sets the eventBus of an UncaughtExceptionReporter.
 */
public final class UncaughtExceptionReporter_MembersInjector implements MembersInjector<UncaughtExceptionReporter> {
  private final Provider<EventBus> eventBusProvider;

  public UncaughtExceptionReporter_MembersInjector(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(UncaughtExceptionReporter instance) {
    // A null target fails with a clear message before any provider is asked for a bus.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so each reporter gets whatever bus the provider
    // returns at that moment.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<UncaughtExceptionReporter> create(
      Provider<EventBus> eventBusProvider) {
    return new UncaughtExceptionReporter_MembersInjector(eventBusProvider);
  }
}
