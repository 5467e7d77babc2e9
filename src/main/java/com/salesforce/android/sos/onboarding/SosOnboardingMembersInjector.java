package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.sos.service.SosServiceApi;

/**
 * Fills the controller's four fields from their providers.
 */
public final class SosOnboardingMembersInjector
    implements d.a_2<SosOnboardingController> {
  private final g.a.a_2<e.a.a.c_2> eventBusProvider;

  private final g.a.a_2<Context> contextProvider;

  private final g.a.a_2<SosServiceApi> serviceProvider;

  private final g.a.a_2<SharedPreferences> preferencesProvider;

  public SosOnboardingMembersInjector(
      g.a.a_2<e.a.a.c_2> eventBusProvider,
      g.a.a_2<Context> contextProvider,
      g.a.a_2<SosServiceApi> serviceProvider,
      g.a.a_2<SharedPreferences> preferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void a(SosOnboardingController instance) {
    // A null target is rejected with a message, so no field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked for a value on every injection.
    instance.eventBus = eventBusProvider.get();
    instance.context = contextProvider.get();
    instance.service = serviceProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static d.a_2<SosOnboardingController> create(
      g.a.a_2<e.a.a.c_2> eventBusProvider,
      g.a.a_2<Context> contextProvider,
      g.a.a_2<SosServiceApi> serviceProvider,
      g.a.a_2<SharedPreferences> preferencesProvider) {
    return new SosOnboardingMembersInjector(
        eventBusProvider, contextProvider, serviceProvider, preferencesProvider);
  }
}
