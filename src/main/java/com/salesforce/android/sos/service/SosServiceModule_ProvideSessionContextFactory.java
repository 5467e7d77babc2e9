/*
 * Adapts provideSessionContext to a Factory; each get returns the same SessionContext object the
 * module was constructed with.
 */
package com.salesforce.android.sos.service;

import com.support.android.sos.sdk.SessionContext;
import dagger.internal.Factory;

/**
 * Hands out the options the service was bound with.
 */
public final class SosServiceModule_ProvideSessionContextFactory implements Factory<SessionContext> {
  private final SosServiceModule module;

  public SosServiceModule_ProvideSessionContextFactory(SosServiceModule module) {
    this.module = module;
  }

  @Override
  public SessionContext get() {
    SessionContext provided = module.provideSessionContext();
    // If the module was built without options, the lookup throws NullPointerException here instead
    // of handing null to the injected class.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SessionContext> create(SosServiceModule module) {
    return new SosServiceModule_ProvideSessionContextFactory(module);
  }
}
