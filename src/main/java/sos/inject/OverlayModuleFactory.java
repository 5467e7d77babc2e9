/*
 * Dagger factory for OverlayHandler: each get() pulls a context, viewport scaler, configuration
 * and camera availability from their Providers and passes them to OverlayModule.createHandler.
 * Nothing is cached here, so every call repeats the field-services check and may build another
 * FloatingContainer.
 */
package sos.inject;

import android.content.Context;

import app.camera.preview.CameraAvailability;
import sdk.sos.session.SosConfiguration;
import app.screen.ViewportScaler;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OverlayModuleFactory implements Factory<OverlayHandler> {
  private final OverlayModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ViewportScaler> viewportScalerProvider;

  private final Provider<SosConfiguration> configurationProvider;

  private final Provider<CameraAvailability> cameraAvailabilityProvider;

  public OverlayModuleFactory(
      OverlayModule module,
      Provider<Context> contextProvider,
      Provider<ViewportScaler> viewportScalerProvider,
      Provider<SosConfiguration> configurationProvider,
      Provider<CameraAvailability> cameraAvailabilityProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.viewportScalerProvider = viewportScalerProvider;
    this.configurationProvider = configurationProvider;
    this.cameraAvailabilityProvider = cameraAvailabilityProvider;
  }

  /**
   * Unlike PathProvider, there is no null check: when isFieldServices() is true, createHandler
   * returns null and get() passes that null on.
   */
  @Override
  public OverlayHandler get() {
    // Arguments follow createHandler's parameter order: context, scaler, configuration, camera
    // availability.
    return module.createHandler(
        contextProvider.get(),
        viewportScalerProvider.get(),
        configurationProvider.get(),
        cameraAvailabilityProvider.get());
  }

  /**
   * Stores the module and Providers without calling any of them.
   */
  public static Factory<OverlayHandler> create(
      OverlayModule module,
      Provider<Context> contextProvider,
      Provider<ViewportScaler> viewportScalerProvider,
      Provider<SosConfiguration> configurationProvider,
      Provider<CameraAvailability> cameraAvailabilityProvider) {
    return new OverlayModuleFactory(
        module,
        contextProvider,
        viewportScalerProvider,
        configurationProvider,
        cameraAvailabilityProvider);
  }
}
