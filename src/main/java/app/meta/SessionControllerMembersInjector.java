/*
 * Fills the package-private and protected fields of a SessionControllerBase, or any subclass of
 * it, from seven providers, one per field. Each provider is called again on every injection. The
 * controller's initial meta updates and its handlers read these fields: onUpdate uses the event
 * bus, and queueInitialUpdates uses the service, configuration, sharing state, scaler and
 * orientation source. Injection must therefore finish before either of those methods runs.
 */
package app.meta;

import app.camera.preview.CameraPreview;
import app.capture.SharingStateSource;
import app.screen.OrientationSource;
import app.screen.ViewportScaler;

import com.salesforce.android.sos.service.SosService;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

import sdk.sos.session.SosConfiguration;

public final class SessionControllerMembersInjector implements
    MembersInjector<SessionControllerBase> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * This provider feeds the controller's deviceInfo field, not a field called settings.
   */
  private final Provider<SharingStateSource> settingsProvider;

  /**
   * Feeds screenInfo, which is used for the screen size, the top offset and pointer scaling.
   */
  private final Provider<ViewportScaler> screenInfoProvider;

  /**
   * Feeds displayInfo, which is used for the orientation in the initial viewport.
   */
  private final Provider<OrientationSource> displayInfoProvider;

  private final Provider<SosService> serviceProvider;

  private final Provider<SosConfiguration> configProvider;

  /**
   * Feeds the preferences field.
   */
  private final Provider<CameraPreview> preferencesProvider;

  /**
   * The parameters come in a different order from the fields. create() uses the same order as this
   * constructor. Every parameter has a different type, so passing them in the wrong order does not
   * compile.
   */
  public SessionControllerMembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SosConfiguration> configProvider, Provider<SosService> serviceProvider,
      Provider<SharingStateSource> settingsProvider,
      Provider<ViewportScaler> screenInfoProvider,
      Provider<OrientationSource> displayInfoProvider,
      Provider<CameraPreview> preferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configProvider = configProvider;
    this.serviceProvider = serviceProvider;
    this.settingsProvider = settingsProvider;
    this.screenInfoProvider = screenInfoProvider;
    this.displayInfoProvider = displayInfoProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(SessionControllerBase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in constructor order, with one provider call per field.
    instance.eventBus = eventBusProvider.get();
    instance.config = configProvider.get();
    instance.service = serviceProvider.get();
    instance.deviceInfo = settingsProvider.get();
    instance.screenInfo = screenInfoProvider.get();
    instance.displayInfo = displayInfoProvider.get();
    instance.preferences = preferencesProvider.get();
  }

  public static MembersInjector<SessionControllerBase> create(
      Provider<EventBus> eventBusProvider, Provider<SosConfiguration> configProvider,
      Provider<SosService> serviceProvider, Provider<SharingStateSource> settingsProvider,
      Provider<ViewportScaler> screenInfoProvider,
      Provider<OrientationSource> displayInfoProvider,
      Provider<CameraPreview> preferencesProvider) {
    return new SessionControllerMembersInjector(eventBusProvider, configProvider, serviceProvider, settingsProvider, screenInfoProvider, displayInfoProvider, preferencesProvider);
  }
}
