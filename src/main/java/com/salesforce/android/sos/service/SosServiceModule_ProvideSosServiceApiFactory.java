/*
 * Adapts provideSosServiceApi to a Factory; the module returns its SosService, so injecting
 * SosServiceApi and SosService yields the same object, seen through the narrower API type.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;

/**
 * Hands out the module's service, typed as its API, on every get.
 */
public final class SosServiceModule_ProvideSosServiceApiFactory implements Factory<SosServiceApi> {
  private final SosServiceModule module;

  public SosServiceModule_ProvideSosServiceApiFactory(SosServiceModule module) {
    this.module = module;
  }

  @Override
  public SosServiceApi get() {
    SosServiceApi provided = module.provideSosServiceApi();
    // Throws NullPointerException at lookup for a module built with a null service.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosServiceApi> create(SosServiceModule module) {
    return new SosServiceModule_ProvideSosServiceApiFactory(module);
  }
}
