/*
 * Adapts SosServiceModule.provideConfiguration to a Factory: each get calls the module and returns
 * its configuration, failing fast instead of passing null on.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;
import sdk.sos.session.SosConfiguration;

/**
 * Hands out the configuration the service was bound with.
 */
public final class SosServiceModule_ProvideConfigurationFactory implements Factory<SosConfiguration> {
  private final SosServiceModule module;

  public SosServiceModule_ProvideConfigurationFactory(SosServiceModule module) {
    this.module = module;
  }

  @Override
  public SosConfiguration get() {
    SosConfiguration provided = module.provideConfiguration();
    // A null configuration throws NullPointerException here, at lookup time, rather than later in
    // whatever was injected with it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SosConfiguration> create(SosServiceModule module) {
    return new SosServiceModule_ProvideConfigurationFactory(module);
  }
}
