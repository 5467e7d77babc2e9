package com.salesforce.android.sos.ui.floating;

import dagger.internal.Factory;

/**
 * The module builds a new instance per call, so sharing relies on the component's cache. Null
 * throws NullPointerException.
 */
public final class HaloModule_ProvideOptionsFactory implements Factory<e.a.a.c_2> {
  private final HaloModule module;

  public HaloModule_ProvideOptionsFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public e.a.a.c_2 get() {
    e.a.a.c_2 provided = module.provideOptions();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<e.a.a.c_2> create(HaloModule module) {
    return new HaloModule_ProvideOptionsFactory(module);
  }
}
