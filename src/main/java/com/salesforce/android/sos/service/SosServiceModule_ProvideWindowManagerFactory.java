/*
 * Supplies a WindowManager to the object graph by taking a Context from the injected provider and
 * passing it to the module's provider method. Nothing is cached, so each get reads the provider
 * and calls the module again.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.view.WindowManager;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Resolves the context on every get and asks the module for the window manager.
 */
public final class SosServiceModule_ProvideWindowManagerFactory implements Factory<WindowManager> {
  private final SosServiceModule module;
  /**
   * Only read inside get, not in the constructor, so a Context is fetched only when a
   * WindowManager is requested.
   */
  private final Provider<Context> contextProvider;

  public SosServiceModule_ProvideWindowManagerFactory(SosServiceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WindowManager get() {
    WindowManager provided = module.provideWindowManager(contextProvider.get());
    // A null from the module fails at once instead of handing a missing WindowManager to its user.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WindowManager> create(SosServiceModule module, Provider<Context> contextProvider) {
    return new SosServiceModule_ProvideWindowManagerFactory(module, contextProvider);
  }
}
