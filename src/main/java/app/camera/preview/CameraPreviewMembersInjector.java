package app.camera.preview;

import android.view.WindowManager;

import sdk.sos.session.SosConfiguration;

import com.salesforce.android.sos.service.SosService;

public final class CameraPreviewMembersInjector implements d.a_2<CameraPreview> {
  private final g.a.a_2<SosService> sosServiceProvider;

  private final g.a.a_2<SosConfiguration> settingsProvider;

  private final g.a.a_2<e.a.a.c_2> eventBusProvider;

  private final g.a.a_2<WindowManager> windowManagerProvider;

  public CameraPreviewMembersInjector(
      g.a.a_2<SosService> sosServiceProvider,
      g.a.a_2<SosConfiguration> settingsProvider,
      g.a.a_2<e.a.a.c_2> eventBusProvider,
      g.a.a_2<WindowManager> windowManagerProvider) {
    this.sosServiceProvider = sosServiceProvider;
    this.settingsProvider = settingsProvider;
    this.eventBusProvider = eventBusProvider;
    this.windowManagerProvider = windowManagerProvider;
  }

  public static d.a_2<CameraPreview> create(
      g.a.a_2<SosService> sosServiceProvider,
      g.a.a_2<SosConfiguration> settingsProvider,
      g.a.a_2<e.a.a.c_2> eventBusProvider,
      g.a.a_2<WindowManager> windowManagerProvider) {
    return new CameraPreviewMembersInjector(
        sosServiceProvider, settingsProvider, eventBusProvider, windowManagerProvider);
  }

  /**
   * Throws on a null instance before any provider is queried. Each call assigns all four fields
   * from fresh provider get() results.
   */
  @Override
  public void a(CameraPreview instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = sosServiceProvider.get();
    instance.settings = settingsProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.windowManager = windowManagerProvider.get();
  }
}
