/*
 * Adapts provideTypeface to a Factory: each get resolves the context and the configuration through
 * their providers and passes both to the module. With no asset font configured, the module returns
 * Typeface.DEFAULT; otherwise it loads the font file from the context's assets on every call.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.graphics.Typeface;
import dagger.internal.Factory;
import javax.inject.Provider;
import sdk.sos.session.SosConfiguration;

/**
 * Resolves context and configuration on every get before calling the module.
 */
public final class SosServiceModule_ProvideTypefaceFactory implements Factory<Typeface> {
  private final SosServiceModule module;
  private final Provider<Context> contextProvider;
  /**
   * Held as a provider rather than a value, so the configuration is resolved on each get instead
   * of being captured when the factory is made.
   */
  private final Provider<SosConfiguration> configurationProvider;

  public SosServiceModule_ProvideTypefaceFactory(SosServiceModule module, Provider<Context> contextProvider, Provider<SosConfiguration> configurationProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Typeface get() {
    Typeface provided = module.provideTypeface(contextProvider.get(), configurationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Typeface> create(SosServiceModule module, Provider<Context> contextProvider, Provider<SosConfiguration> configurationProvider) {
    return new SosServiceModule_ProvideTypefaceFactory(module, contextProvider, configurationProvider);
  }
}
