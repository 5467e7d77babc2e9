/*
 * Adapts provideSharedPreferences to a Factory: each get resolves the context through its
 * provider, then the module opens the private preferences file named sos_preferences on it. The
 * platform returns the same preferences object for the same name within a process, so repeated
 * gets share stored values.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Resolves the context on every get and asks the module for the preferences.
 */
public final class SosServiceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SosServiceModule module;
  /**
   * Resolved on each get, so the context is needed only when the preferences are first asked for.
   */
  private final Provider<Context> contextProvider;

  public SosServiceModule_ProvideSharedPreferencesFactory(SosServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    SharedPreferences provided = module.provideSharedPreferences(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(SosServiceModule module, Provider<Context> contextProvider) {
    return new SosServiceModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }
}
