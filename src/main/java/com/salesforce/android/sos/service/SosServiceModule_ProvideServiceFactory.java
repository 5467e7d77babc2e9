/*
 * Adapts provideService to a Factory; each get returns the one SosService the module was built
 * with, not a new service.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;

/**
 * Hands out the module's service on every get.
 */
public final class SosServiceModule_ProvideServiceFactory implements Factory<SosService> {
  private final SosServiceModule module;

  public SosServiceModule_ProvideServiceFactory(SosServiceModule module) {
    this.module = module;
  }

  @Override
  public SosService get() {
    SosService provided = module.provideService();
    // A module built with a null service fails here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosService> create(SosServiceModule module) {
    return new SosServiceModule_ProvideServiceFactory(module);
  }
}
