/*
 * Adapts the module's provider method to the Factory interface, so the object graph can ask for
 * VersionInformation without knowing the module. Nothing is cached: each get calls the module
 * again.
 */
package com.salesforce.android.sos.service;

import app.meta.VersionInformation;
import dagger.internal.Factory;

/**
 * Asks the module for the package and device information on every get.
 */
public final class SosServiceModule_ProvideVersionInformationFactory implements Factory<VersionInformation> {
  private final SosServiceModule module;

  public SosServiceModule_ProvideVersionInformationFactory(SosServiceModule module) {
    this.module = module;
  }

  @Override
  public VersionInformation get() {
    VersionInformation provided = module.provideVersionInformation();
    // The provider method is not marked nullable, so a null is treated as a broken contract and
    // fails here instead of reaching the caller.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<VersionInformation> create(SosServiceModule module) {
    return new SosServiceModule_ProvideVersionInformationFactory(module);
  }
}
