/*
 * Wraps HaloModule.provideHalo, which returns the CameraAvailability given to HaloModule, as a
 * Dagger Factory; get rejects null, and the component caches the first non-null result.
 */
package com.salesforce.android.sos.ui.floating;

import app.camera.preview.CameraAvailability;
import dagger.internal.Factory;

public final class HaloModule_ProvideHaloFactory implements Factory<CameraAvailability> {
  private final HaloModule module;

  public HaloModule_ProvideHaloFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public CameraAvailability get() {
    CameraAvailability provided = module.provideHalo();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CameraAvailability> create(HaloModule module) {
    return new HaloModule_ProvideHaloFactory(module);
  }
}
