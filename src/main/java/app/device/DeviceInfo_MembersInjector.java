/*
 * Fills the eight package-private fields of a DeviceInfo from eight providers, one provider per
 * field. It calls each provider's get once per injection, in field order. The factory in the same
 * package creates a DeviceInfo and passes it here, and the static create wires the providers in.
 */
package app.device;

import android.content.Context;
import app.capture.CaptureScheduler;
import app.events.ViewFactory;
import dagger.MembersInjector;
import javax.inject.Provider;
import lib.mobile.android.sos.account.User;
import org.greenrobot.eventbus.EventBus;
import platform.mobile.sdk.screenshare.controls.AudioToggle;
import sdk.sos.session.SosConfiguration;
import session.SessionStateProvider;

/**
 * Sets the members of a DeviceInfo.
 */
public final class DeviceInfo_MembersInjector implements MembersInjector<DeviceInfo> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ViewFactory> metricsTrackerProvider;
  private final Provider<User> controlBarPresenterProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SosConfiguration> configurationProvider;
  private final Provider<CaptureScheduler> captureManagerProvider;
  private final Provider<SessionStateProvider> statusSourceProvider;
  private final Provider<AudioToggle> audioToggleProvider;

  /**
   * The providers are only stored here. Nothing is asked of them until injectMembers runs.
   */
  public DeviceInfo_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ViewFactory> metricsTrackerProvider,
      Provider<User> controlBarPresenterProvider,
      Provider<Context> contextProvider,
      Provider<SosConfiguration> configurationProvider,
      Provider<CaptureScheduler> captureManagerProvider,
      Provider<SessionStateProvider> statusSourceProvider,
      Provider<AudioToggle> audioToggleProvider) {
    this.eventBusProvider = eventBusProvider;
    this.metricsTrackerProvider = metricsTrackerProvider;
    this.controlBarPresenterProvider = controlBarPresenterProvider;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.captureManagerProvider = captureManagerProvider;
    this.statusSourceProvider = statusSourceProvider;
    this.audioToggleProvider = audioToggleProvider;
  }

  @Override
  public void injectMembers(DeviceInfo instance) {
    // A null target fails at once with a message, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get can hand back a new or a shared object, depending on how the provider is bound. The
    // injector stores whatever comes back without checking it, so a later provider failing leaves
    // the earlier fields already set.
    instance.eventBus = eventBusProvider.get();
    instance.metricsTracker = metricsTrackerProvider.get();
    instance.controlBarPresenter = controlBarPresenterProvider.get();
    instance.context = contextProvider.get();
    instance.configuration = configurationProvider.get();
    instance.captureManager = captureManagerProvider.get();
    instance.statusSource = statusSourceProvider.get();
    instance.audioToggle = audioToggleProvider.get();
  }

  public static MembersInjector<DeviceInfo> create(
      Provider<EventBus> eventBusProvider,
      Provider<ViewFactory> metricsTrackerProvider,
      Provider<User> controlBarPresenterProvider,
      Provider<Context> contextProvider,
      Provider<SosConfiguration> configurationProvider,
      Provider<CaptureScheduler> captureManagerProvider,
      Provider<SessionStateProvider> statusSourceProvider,
      Provider<AudioToggle> audioToggleProvider) {
    return new DeviceInfo_MembersInjector(eventBusProvider, metricsTrackerProvider, controlBarPresenterProvider, contextProvider, configurationProvider, captureManagerProvider, statusSourceProvider, audioToggleProvider);
  }
}
