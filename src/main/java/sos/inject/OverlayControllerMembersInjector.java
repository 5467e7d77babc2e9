/*
 * Fills all eight package-private collaborator fields of an OverlayController from eight Providers
 * captured at construction. Each injectMembers call asks every Provider once, so whether values
 * are shared or fresh depends on how those Providers behave. OverlayControllerFactory calls this
 * right after the no-argument constructor, which makes a factory-built controller complete before
 * anyone can call onUpdate on it. The static create method only forwards the same Providers to the
 * constructor.
 */
package sos.inject;

import android.content.Context;

import app.capture.SharingStateSource;
import sdk.sos.session.SosConfiguration;
import app.meta.AvailabilityProvider;
import app.screen.ViewportScaler;
import session.SessionStateProvider;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class OverlayControllerMembersInjector implements MembersInjector<OverlayController> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SosConfiguration> stateProvider;

  private final Provider<OverlayHandler> handlerProvider;

  private final Provider<SharingStateSource> preferencesProvider;

  private final Provider<ViewportScaler> deviceInfoProvider;

  private final Provider<AvailabilityProvider> networkMonitorProvider;

  private final Provider<SessionStateProvider> stateManagerProvider;

  public OverlayControllerMembersInjector(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SosConfiguration> stateProvider,
      Provider<OverlayHandler> handlerProvider,
      Provider<SharingStateSource> preferencesProvider,
      Provider<ViewportScaler> deviceInfoProvider,
      Provider<AvailabilityProvider> networkMonitorProvider,
      Provider<SessionStateProvider> stateManagerProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.stateProvider = stateProvider;
    this.handlerProvider = handlerProvider;
    this.preferencesProvider = preferencesProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.stateManagerProvider = stateManagerProvider;
  }

  @Override
  public void injectMembers(OverlayController instance) {
    // A null target fails fast, before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in constructor-parameter order; one that throws leaves the earlier
    // fields set and the later ones null.
    instance.context = contextProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.state = stateProvider.get();
    // When this Provider is backed by OverlayModuleFactory, it yields null whenever
    // isFieldServices() is true, and getHandler() then returns null.
    instance.handler = handlerProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.networkMonitor = networkMonitorProvider.get();
    instance.stateManager = stateManagerProvider.get();
  }

  /**
   * Wraps the Providers without calling any of them; values are fetched only in injectMembers.
   */
  public static MembersInjector<OverlayController> create(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SosConfiguration> stateProvider,
      Provider<OverlayHandler> handlerProvider,
      Provider<SharingStateSource> preferencesProvider,
      Provider<ViewportScaler> deviceInfoProvider,
      Provider<AvailabilityProvider> networkMonitorProvider,
      Provider<SessionStateProvider> stateManagerProvider) {
    return new OverlayControllerMembersInjector(
        contextProvider,
        eventBusProvider,
        stateProvider,
        handlerProvider,
        preferencesProvider,
        deviceInfoProvider,
        networkMonitorProvider,
        stateManagerProvider);
  }
}
