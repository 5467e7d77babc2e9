/*
 * Wraps HaloModule.provideConfig as a Dagger Factory; get calls the module each time and rejects
 * null with NullPointerException, and the component's DoubleCheck keeps the first non-null scaler.
 */
package com.salesforce.android.sos.ui.floating;

import app.screen.ViewportScaler;
import dagger.internal.Factory;

public final class HaloModule_ProvideConfigFactory implements Factory<ViewportScaler> {
  private final HaloModule module;

  public HaloModule_ProvideConfigFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public ViewportScaler get() {
    ViewportScaler provided = module.provideConfig();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ViewportScaler> create(HaloModule module) {
    return new HaloModule_ProvideConfigFactory(module);
  }
}
