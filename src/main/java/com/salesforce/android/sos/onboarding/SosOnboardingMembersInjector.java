/*
 * Fills a controller's event bus, context, service and preferences fields from four providers.
 * Each injection calls every provider's get again, so the instance receives whatever each provider
 * supplies at that moment. create is a static shortcut for the constructor.
 */
package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.sos.service.SosServiceApi;

public final class SosOnboardingMembersInjector
    implements dagger.MembersInjector<SosOnboardingController> {
  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SosServiceApi> serviceProvider;

  private final javax.inject.Provider<SharedPreferences> preferencesProvider;

  public SosOnboardingMembersInjector(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SosServiceApi> serviceProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(SosOnboardingController instance) {
    // A null instance fails at once with a NullPointerException, instead of partway through the
    // assignments.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment works because the controller's fields are package-private and this
    // class is in the same package.
    instance.eventBus = eventBusProvider.get();
    instance.context = contextProvider.get();
    instance.service = serviceProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static dagger.MembersInjector<SosOnboardingController> create(
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SosServiceApi> serviceProvider,
      javax.inject.Provider<SharedPreferences> preferencesProvider) {
    return new SosOnboardingMembersInjector(
        eventBusProvider, contextProvider, serviceProvider, preferencesProvider);
  }
}
