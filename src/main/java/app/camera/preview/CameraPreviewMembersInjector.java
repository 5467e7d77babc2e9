/*
 * Dagger members injector for the CameraPreview base class, holding providers for the service,
 * configuration, event bus and window manager. Each injectMembers call takes one value from every
 * provider and assigns the protected fields service, settings, eventBus and windowManager. A null
 * target throws a NullPointerException before any provider is asked. It leaves running,
 * surfaceTexture, previewBounds and facing untouched.
 */
package app.camera.preview;

import android.view.WindowManager;

import sdk.sos.session.SosConfiguration;

import com.salesforce.android.sos.service.SosService;

public final class CameraPreviewMembersInjector implements dagger.MembersInjector<CameraPreview> {
  private final javax.inject.Provider<SosService> sosServiceProvider;

  private final javax.inject.Provider<SosConfiguration> settingsProvider;

  private final javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final javax.inject.Provider<WindowManager> windowManagerProvider;

  public CameraPreviewMembersInjector(
      javax.inject.Provider<SosService> sosServiceProvider,
      javax.inject.Provider<SosConfiguration> settingsProvider,
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<WindowManager> windowManagerProvider) {
    this.sosServiceProvider = sosServiceProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.windowManagerProvider = windowManagerProvider;
  }

  public static dagger.MembersInjector<CameraPreview> create(
      javax.inject.Provider<SosService> sosServiceProvider,
      javax.inject.Provider<SosConfiguration> settingsProvider,
      javax.inject.Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      javax.inject.Provider<WindowManager> windowManagerProvider) {
    return new CameraPreviewMembersInjector(
        sosServiceProvider, settingsProvider, eventBusProvider, windowManagerProvider);
  }

  @Override
  public void injectMembers(CameraPreview instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched from the providers on every call, so two instances get the same objects
    // only if the providers return them.
    instance.service = sosServiceProvider.get();
    instance.settings = settingsProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.windowManager = windowManagerProvider.get();
  }
}
