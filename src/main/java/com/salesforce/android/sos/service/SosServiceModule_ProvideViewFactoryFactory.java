/*
 * Wraps the module's ViewFactory provider method as a Factory. Each get calls the module again, so
 * whether callers share one instance depends only on what the module returns.
 */
package com.salesforce.android.sos.service;

import app.events.ViewFactory;
import dagger.internal.Factory;

/**
 * Asks the module for a new view factory on every get.
 */
public final class SosServiceModule_ProvideViewFactoryFactory implements Factory<ViewFactory> {
  private final SosServiceModule module;

  public SosServiceModule_ProvideViewFactoryFactory(SosServiceModule module) {
    this.module = module;
  }

  @Override
  public ViewFactory get() {
    ViewFactory provided = module.provideViewFactory();
    // A null from the module throws here rather than reaching the code that asked for a
    // ViewFactory.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ViewFactory> create(SosServiceModule module) {
    return new SosServiceModule_ProvideViewFactoryFactory(module);
  }
}
