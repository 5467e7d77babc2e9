/*
 * Adapts the module's context method to a Factory; the context is the SosService itself, so the
 * same service object comes back from each get.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import dagger.internal.Factory;

/**
 * Hands out the service as the context on every get.
 */
public final class SosServiceModule_ProvideContextFactory implements Factory<Context> {
  private final SosServiceModule module;

  public SosServiceModule_ProvideContextFactory(SosServiceModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    // Throws NullPointerException at lookup if the module's service is null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(SosServiceModule module) {
    return new SosServiceModule_ProvideContextFactory(module);
  }
}
