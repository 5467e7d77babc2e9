/*
 * Adapts provideNotifier to a Factory: each get first resolves the context through its provider,
 * then has the module wrap that context in a new Notifier, so no notifier is shared between gets.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;
import lib.mobile.android.common.core.util.system.platform.notification.Notifier;

/**
 * Resolves the context on every get and asks the module for a notifier.
 */
public final class SosServiceModule_ProvideNotifierFactory implements Factory<Notifier> {
  private final SosServiceModule module;
  /**
   * Resolved on each get rather than in the constructor, so the context provider's own caching
   * decides which context is used.
   */
  private final Provider<Context> contextProvider;

  public SosServiceModule_ProvideNotifierFactory(SosServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Notifier get() {
    Notifier provided = module.provideNotifier(contextProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Notifier> create(SosServiceModule module, Provider<Context> contextProvider) {
    return new SosServiceModule_ProvideNotifierFactory(module, contextProvider);
  }
}
