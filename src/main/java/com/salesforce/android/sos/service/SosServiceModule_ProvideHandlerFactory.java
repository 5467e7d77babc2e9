/*
 * Adapts provideHandler to a Factory; each get returns a new Handler bound to the main looper, so
 * work posted to it runs on the UI thread.
 */
package com.salesforce.android.sos.service;

import android.os.Handler;
import dagger.internal.Factory;

/**
 * Asks the module for a main-thread handler on every get.
 */
public final class SosServiceModule_ProvideHandlerFactory implements Factory<Handler> {
  private final SosServiceModule module;

  public SosServiceModule_ProvideHandlerFactory(SosServiceModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    Handler provided = module.provideHandler();
    // Turns a null handler into an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Handler> create(SosServiceModule module) {
    return new SosServiceModule_ProvideHandlerFactory(module);
  }
}
