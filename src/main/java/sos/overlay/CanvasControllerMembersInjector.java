/*
 * Fills all nine package-private fields of a CanvasController from Providers captured at
 * construction, calling each Provider once per injectMembers call, in constructor-parameter order.
 * CanvasControllerFactory runs it right after the no-argument constructor, so every field is set
 * before onUpdate can be called on a factory-built controller. The static create method forwards
 * the nine Providers unchanged and calls none of them.
 */
package sos.overlay;

import android.content.Context;
import android.content.res.Resources;

import app.events.activity.ActivityProvider;
import app.capture.SharingStateSource;
import app.screen.Insets;
import app.screen.ViewportScaler;
import session.SessionStateProvider;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class CanvasControllerMembersInjector implements MembersInjector<CanvasController> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CanvasView> canvasViewProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ActivityProvider> settingsProvider;

  private final Provider<SessionStateProvider> stateManagerProvider;

  private final Provider<ViewportScaler> deviceInfoProvider;

  private final Provider<Insets> layoutHelperProvider;

  private final Provider<SharingStateSource> sessionConfigProvider;

  public CanvasControllerMembersInjector(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CanvasView> canvasViewProvider,
      Provider<Resources> resourcesProvider,
      Provider<ActivityProvider> settingsProvider,
      Provider<SessionStateProvider> stateManagerProvider,
      Provider<ViewportScaler> deviceInfoProvider,
      Provider<Insets> layoutHelperProvider,
      Provider<SharingStateSource> sessionConfigProvider) {
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.canvasViewProvider = canvasViewProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
    this.stateManagerProvider = stateManagerProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.layoutHelperProvider = layoutHelperProvider;
    this.sessionConfigProvider = sessionConfigProvider;
  }

  @Override
  public void injectMembers(CanvasController instance) {
    // A null target throws before any Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A Provider that throws partway leaves the earlier fields set and the later ones null.
    instance.context = contextProvider.get();
    instance.eventBus = eventBusProvider.get();
    // If this Provider is backed by CanvasViewFactory, each injection builds a separate
    // CanvasView, and onUpdate wires only the one stored here.
    instance.canvasView = canvasViewProvider.get();
    instance.resources = resourcesProvider.get();
    instance.settings = settingsProvider.get();
    instance.stateManager = stateManagerProvider.get();
    instance.deviceInfo = deviceInfoProvider.get();
    instance.layoutHelper = layoutHelperProvider.get();
    instance.sessionConfig = sessionConfigProvider.get();
  }

  /**
   * Captures the Providers only; none is called until injectMembers.
   */
  public static MembersInjector<CanvasController> create(
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<CanvasView> canvasViewProvider,
      Provider<Resources> resourcesProvider,
      Provider<ActivityProvider> settingsProvider,
      Provider<SessionStateProvider> stateManagerProvider,
      Provider<ViewportScaler> deviceInfoProvider,
      Provider<Insets> layoutHelperProvider,
      Provider<SharingStateSource> sessionConfigProvider) {
    return new CanvasControllerMembersInjector(
        contextProvider,
        eventBusProvider,
        canvasViewProvider,
        resourcesProvider,
        settingsProvider,
        stateManagerProvider,
        deviceInfoProvider,
        layoutHelperProvider,
        sessionConfigProvider);
  }
}
