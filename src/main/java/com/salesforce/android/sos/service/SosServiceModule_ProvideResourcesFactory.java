/*
 * Adapts provideResources to a Factory: each get resolves the context through its provider and
 * returns the resources of that context.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.res.Resources;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Resolves the context on every get and asks the module for its resources.
 */
public final class SosServiceModule_ProvideResourcesFactory implements Factory<Resources> {
  private final SosServiceModule module;
  /**
   * Held as a provider and resolved inside get, so building this factory does not yet need a
   * context.
   */
  private final Provider<Context> contextProvider;

  public SosServiceModule_ProvideResourcesFactory(SosServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Resources get() {
    Resources provided = module.provideResources(contextProvider.get());
    // Null resources from the module surface here as a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Resources> create(SosServiceModule module, Provider<Context> contextProvider) {
    return new SosServiceModule_ProvideResourcesFactory(module, contextProvider);
  }
}
