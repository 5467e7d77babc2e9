/*
 * Adapts provideSdkVersion to a Factory; each get returns the running device's API level, boxed as
 * an Integer because a Factory needs an object type.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;

/**
 * Hands out the platform SDK version.
 */
public final class SosServiceModule_ProvideSdkVersionFactory implements Factory<Integer> {
  private final SosServiceModule module;

  public SosServiceModule_ProvideSdkVersionFactory(SosServiceModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    Integer provided = module.provideSdkVersion();
    // Autoboxing SDK_INT cannot give null, so this check never fires for this module.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Integer> create(SosServiceModule module) {
    return new SosServiceModule_ProvideSdkVersionFactory(module);
  }
}
