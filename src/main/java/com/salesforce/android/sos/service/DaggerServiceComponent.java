/*
 * Builds one dependency graph for SosService and the two onboarding dialogs, then fills their
 * injectable members from it. The Builder gathers the module objects: SosServiceModule must be
 * supplied, and every other module is created with its default constructor. The private
 * constructor runs three initialize passes, which turn those modules into Provider and
 * MembersInjector fields. Each provider is created only after the providers it reads, and later
 * passes read fields set by earlier ones. Providers wrapped in DoubleCheck create their object on
 * first get and then return that same object to every consumer in this component. The other
 * providers return whatever their factory supplies on each get.
 */
package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Handler;
import android.util.SparseBooleanArray;
import android.view.Display;
import android.view.WindowManager;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Component that builds the dependency graph of {@link SosService} and injects it.
 */
public final class DaggerServiceComponent implements ServiceComponent {
    /**
     * Each Provider field supplies one binding, and each MembersInjector field fills the
     * injectable members of one type. Every field is assigned exactly once, inside the initialize
     * methods, and is never reassigned. The fields cannot be final because Java lets final fields
     * be assigned only in a constructor or initializer, not in helper methods that the constructor
     * calls.
     */
    private Provider<app.screen.OrientationReceiver> orientationReceiverProvider;
    private Provider<app.capture.CameraFrameTask> overlayCapturerProvider;
    private MembersInjector<c.f.a.d.player.PlaybackReceiver> soundPlayerMembersInjector;
    private Provider<app.screen.OrientationSource> orientationSourceProvider;
    private Provider<c.f.a.d.player.PlaybackReceiver> soundPlayerProvider;
    private Provider<app.screen.DisplaySizeTracker> rotationTrackerProvider;
    private MembersInjector<app.capture.CaptureScheduler> captureManagerMembersInjector;
    private MembersInjector<c.f.a.d.player.PlayerSession> soundControllerMembersInjector;
    private Provider<app.screen.SizeSource> rotationSourceProvider;
    private Provider<app.capture.CaptureScheduler> captureManagerProvider;
    private Provider<c.f.a.d.player.PlayerSession> soundControllerProvider;
    private Provider<app.events.activity.ActivityProvider> stateReaderProvider;
    private MembersInjector<UncaughtExceptionReporter> serviceEventHandlerMembersInjector;
    private MembersInjector<ServiceRegistrar> notificationControllerMembersInjector;
    private MembersInjector<app.screen.WindowInsetsTracker> displaySizeTrackerMembersInjector;
    private Provider<UncaughtExceptionReporter> serviceEventHandlerProvider;
    private Provider<ServiceRegistrar> notificationControllerProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<lib.mobile.android.common.core.util.system.platform.notification.Notifier> networkInfoProvider;
    private MembersInjector<com.salesforce.android.sos.onboarding.SosOnboardingController> onboardingControllerMembersInjector;
    private Provider<app.screen.WindowInsetsTracker> displaySizeTrackerProvider;
    private MembersInjector<ServiceNotificationManager> connectivityMonitorMembersInjector;
    private Provider<com.salesforce.android.sos.onboarding.SosOnboardingController> onboardingControllerProvider;
    private Provider<app.screen.Insets> sizeSourceProvider;
    private Provider<ServiceNotificationManager> connectivityMonitorProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.controls.CameraToggle> cameraToggleMembersInjector;
    private Provider<app.screen.ViewportScaler> screenGeometryProvider;
    private MembersInjector<sos.session.SessionData> qualitySamplerMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.controls.CameraToggle> cameraToggleProvider;
    private Provider<WindowManager> windowManagerProvider;
    private Provider<sos.session.SessionData> qualitySamplerProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.controls.ScreenShareToggle> screenShareToggleMembersInjector;
    private MembersInjector<app.camera.preview.CameraPreview> overlayWindowMembersInjector;
    private MembersInjector<sos.session.SessionController> qualityMonitorMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.controls.ScreenShareToggle> screenShareToggleProvider;
    private MembersInjector<app.camera.preview.LegacyCameraPreview> defaultOverlayWindowMembersInjector;
    private Provider<sos.session.SessionController> qualityMonitorProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.controls.EndSessionButton> endSessionButtonMembersInjector;
    private Provider<app.camera.preview.LegacyCameraPreview> defaultOverlayWindowProvider;
    private Provider<platform.mobile.sdk.screenshare.controls.EndSessionButton> endSessionButtonProvider;
    private Provider<app.camera.preview.CameraPreview> overlayWindowProvider;
    private MembersInjector<app.ui.session.SessionPresenter> pointerControllerMembersInjector;
    private MembersInjector<lib.mobile.android.sos.account.Token> controlPanelMembersInjector;
    private MembersInjector<app.meta.SessionControllerBase> agentSessionBaseMembersInjector;
    private Provider<app.ui.session.SessionPresenter> pointerControllerProvider;
    private Provider<com.salesforce.android.sos.video.views.SosGlVideoView> remoteVideoViewProvider;
    private MembersInjector<app.sos.session.LiveAgentSosSession> remoteAgentSessionMembersInjector;
    private Provider<Path> pathProvider;
    private MembersInjector<com.salesforce.android.sos.ui.SosVideoPresenter> videoWindowControllerMembersInjector;
    private Provider<app.meta.VersionInformation> agentConnectionProvider;
    private Provider<com.salesforce.android.sos.ui.SosVideoPresenter> videoWindowControllerProvider;
    private Provider<com.sdk.android.core.common.client.EventRouter> clientConfigProvider;
    private MembersInjector<sos.overlay.CanvasController> drawingControllerMembersInjector;
    private Provider<lib.mobile.android.sos.account.Token> controlPanelProvider;
    private Provider<com.sdk.android.core.common.client.policy.DefaultPolicy> httpTransportProvider;
    private Provider<sos.overlay.CanvasController> drawingControllerProvider;
    private MembersInjector<c.f.a.d.monitor.IdleTracker> powerMonitorMembersInjector;
    private Provider<com.support.android.common.lib.liveagent.LiveAgentConfig.Builder> apiClientProvider;
    private Provider<platform.mobile.sdk.screenshare.controls.ControlBar.Style> controlBarStyleProvider;
    private Provider<c.f.a.d.monitor.IdleTracker> powerMonitorProvider;
    private Provider<com.support.android.common.lib.liveagent.LiveAgentConnection.Builder> connectionWatcherProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.controls.ControlBar> controlBarMembersInjector;
    private MembersInjector<c.f.a.d.monitor.IdleMonitor> memoryMonitorMembersInjector;
    private Provider<com.support.android.common.lib.liveagent.chat.ChatConnection.Builder> activityTrackerProvider;
    private Provider<platform.mobile.sdk.screenshare.controls.ControlBar> controlBarProvider;
    private Provider<c.f.a.d.monitor.IdleMonitor> memoryMonitorProvider;
    private Provider<app.sos.session.LiveAgentSosSession> remoteAgentSessionProvider;
    private MembersInjector<lib.mobile.android.sos.account.User> controlBarPresenterMembersInjector;
    private Provider<com.salesforce.android.sos.video.views.SosTextureVideoView> videoContainerViewProvider;
    private Provider<app.meta.MetaProvider> agentSessionProvider;
    private Provider<lib.mobile.android.sos.account.User> controlBarPresenterProvider;
    private Provider<Typeface> typefaceProvider;
    private Provider<app.events.ViewFactory> metricsTrackerProvider;
    private Provider<sos.inject.OverlayHandler> cameraSourceProvider;
    private Provider<com.salesforce.android.sos.ui.halo.AudioLevelView> floatingControlsProvider;
    private Provider<EventBus> eventBusProvider;
    private Provider<SparseBooleanArray> maskFlagsProvider;
    private Provider<app.meta.AvailabilityProvider> agentMessengerProvider;
    private Provider<Integer> videoMarginProvider;
    private Provider<Context> contextProvider;
    private MembersInjector<app.suspension.SuspendableMonitor> maskedViewTrackerMembersInjector;
    private MembersInjector<sos.inject.OverlayController> cameraControllerMembersInjector;
    private MembersInjector<com.salesforce.android.sos.video.VideoPresenter> videoControllerMembersInjector;
    private Provider<Bitmap> bitmapProvider;
    private Provider<app.suspension.SuspendableMonitor> maskedViewTrackerProvider;
    private Provider<sos.inject.OverlayController> cameraControllerProvider;
    private Provider<com.salesforce.android.sos.video.VideoPresenter> videoControllerProvider;
    private MembersInjector<app.capture.BitmapCapture> bitmapPoolMembersInjector;
    private Provider<app.suspension.Suspendable> maskedViewSourceProvider;
    private MembersInjector<SosService> sosServiceMembersInjector;
    private Provider<app.capture.BitmapCapture> bitmapPoolProvider;
    private MembersInjector<app.capture.PreDrawTracker> captureStateTrackerMembersInjector;
    private MembersInjector<app.inject.context.ServiceHost> callMonitorMembersInjector;
    private Provider<Handler> captureHandlerProvider;
    private Provider<app.capture.PreDrawTracker> captureStateTrackerProvider;
    private Provider<app.inject.context.ServiceHost> callMonitorProvider;
    private Provider<Integer[]> pageLayoutsProvider;
    private MembersInjector<app.capture.WindowOverlays> captureSchedulerMembersInjector;
    private Provider<Executor> executorProvider;
    private MembersInjector<app.ui.session.SessionBase> pointerOverlayMembersInjector;
    private MembersInjector<com.salesforce.android.sos.onboarding.PageAdapter> pageAdapterMembersInjector;
    private Provider<app.capture.WindowOverlays> captureSchedulerProvider;
    private MembersInjector<c.f.a.d.monitor.ChargeMonitor> foregroundMonitorMembersInjector;
    private Provider<app.ui.session.SessionBase> pointerOverlayProvider;
    private Provider<com.salesforce.android.sos.onboarding.PageAdapter> pageAdapterProvider;
    private MembersInjector<c.f.a.d.monitor.WakeHoldMonitor> screenMonitorMembersInjector;
    private Provider<c.f.a.d.monitor.ChargeMonitor> foregroundMonitorProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.controls.AudioToggle> audioToggleMembersInjector;
    private Provider<Integer> requestCodeProvider;
    private Provider<c.f.a.d.monitor.WakeHoldMonitor> screenMonitorProvider;
    private MembersInjector<app.phonestate.PhoneStateMonitor> networkMonitorMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.controls.AudioToggle> audioToggleProvider;
    private Provider<sdk.sos.session.SosConfiguration> sessionSettingsProvider;
    private Provider<app.phonestate.PhoneStateMonitor> networkMonitorProvider;
    private MembersInjector<app.device.DeviceInfo> sessionControlsMembersInjector;
    private Provider<Integer> resourceIdProvider;
    private Provider<app.phonestate.CallStateSource> networkStatusProvider;
    private Provider<app.device.DeviceInfo> sessionControlsProvider;
    private MembersInjector<app.camera.preview.CameraAvailability> themeResourcesMembersInjector;
    private Provider<SosServiceApi> activityLauncherProvider;
    private Provider<app.camera.preview.CameraAvailability> themeResourcesProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private MembersInjector<app.quality.QualityMonitor> streamSessionMembersInjector;
    private MembersInjector<app.capture.SharingStateMonitor> captureSettingsMembersInjector;
    private Provider<Set<String>> permissionsProvider;
    private Provider<app.quality.QualityMonitor> streamSessionProvider;
    private Provider<app.capture.SharingStateMonitor> captureSettingsProvider;
    private MembersInjector<com.salesforce.android.sos.onboarding.DefaultPermissionManager> defaultPermissionCheckerMembersInjector;
    private Provider<app.quality.QualityListener> streamSourceProvider;
    private Provider<app.capture.SharingStateSource> captureSourceProvider;
    private Provider<com.salesforce.android.sos.onboarding.DefaultPermissionManager> defaultPermissionCheckerProvider;
    private MembersInjector<app.netcheck.ui.NetCheckRunner> frameSinkMembersInjector;
    private Provider<SosServiceBinder> serviceStateManagerProvider;
    private Provider<com.salesforce.android.sos.onboarding.PermissionManager> permissionCheckerProvider;
    private Provider<app.netcheck.ui.NetCheckRunner> frameSinkProvider;
    private Provider<com.support.android.sos.sdk.SessionContext> serviceOptionsProvider;
    private MembersInjector<session.MetricsTimer> statusTimerMembersInjector;
    private Provider<app.netcheck.NetCheckContract> publisherProvider;
    private Provider<Handler> handlerProvider;
    private Provider<session.MetricsTimer> statusTimerProvider;
    private MembersInjector<app.netcheck.NetCheckPresenter> publisherControllerMembersInjector;
    private Provider<app.events.activity.ActivityObserver> stateStoreProvider;
    private MembersInjector<session.SessionLifecycle> statusControllerMembersInjector;
    private Provider<app.netcheck.NetCheckPresenter> publisherControllerProvider;
    private Provider<SosService> serviceProvider;
    private Provider<session.SessionLifecycle> statusControllerProvider;
    private MembersInjector<c.f.a.d.monitor.TrafficMonitor> interruptionMonitorMembersInjector;
    private MembersInjector<app.screen.ViewportScaler> screenGeometryMembersInjector;
    private Provider<session.SessionStateProvider> statusSourceProvider;
    private Provider<c.f.a.d.monitor.TrafficMonitor> interruptionMonitorProvider;
    private MembersInjector<app.screen.DisplaySizeTracker> rotationTrackerMembersInjector;
    private MembersInjector<app.capture.ScreenCaptureTask> screenCapturerMembersInjector;
    private MembersInjector<c.f.a.d.monitor.BatteryReceiver> connectionMonitorMembersInjector;
    private Provider<Display> displayProvider;
    private Provider<app.capture.ScreenCaptureTask> screenCapturerProvider;
    private Provider<c.f.a.d.monitor.BatteryReceiver> connectionMonitorProvider;
    private MembersInjector<app.screen.OrientationReceiver> orientationReceiverMembersInjector;
    private MembersInjector<app.capture.CameraFrameTask> overlayCapturerMembersInjector;
    private Provider<MediaPlayer> mediaPlayerProvider;
    private MembersInjector<com.salesforce.android.sos.onboarding.SosOnboardingDialog> sosOnboardingDialogMembersInjector;
    private MembersInjector<com.salesforce.android.sos.onboarding.SosPermissionsDialog> sosPermissionsDialogMembersInjector;
    /**
     * These proxy objects hold providers and injectors that the initialize methods write into
     * their public fields and read back later. They are created by field initializers, which run
     * before the constructor body, so they already exist when initialize writes to them.
     */
    private final app.capture.CapturePackageProxy capturePackageProxy = new app.capture.CapturePackageProxy();
    private final app.ui.session.SessionPackageProxy pointerPackageProxy = new app.ui.session.SessionPackageProxy();
    private final sos.overlay.OverlayPackageProxy drawingPackageProxy = new sos.overlay.OverlayPackageProxy();
    private final app.inject.context.ContextPackageProxy phonePackageProxy = new app.inject.context.ContextPackageProxy();
    private final app.quality.QualityPackageProxy streamPackageProxy = new app.quality.QualityPackageProxy();
    private final com.salesforce.android.sos.onboarding.OnboardingPackageProxy onboardingPackageProxy = new com.salesforce.android.sos.onboarding.OnboardingPackageProxy();

    /**
     * The three passes must run in this order. initialize2 reads fields set by initialize, such as
     * eventBusProvider, screenGeometryProvider and captureManagerProvider. initialize3 reads
     * requestCodeProvider and onboardingPackageProxy.permissionListenerProvider, which are set at
     * the end of initialize2. Reordering the passes would pass still-null fields into the create
     * calls.
     */
    private DaggerServiceComponent(Builder builder) {
        initialize(builder);
        initialize2(builder);
        initialize3(builder);
    }

    /**
     * The Builder constructor is private, so this method is the only way to get a Builder. Its
     * build method is the only path to the private component constructor.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Wires the event bus, the capture pipeline, display geometry, the agent session, session
     * state and several monitors. Inside the method, every assignment comes after all the fields
     * it reads. For example, bitmapProvider needs contextProvider, and captureManagerProvider
     * needs the two capture task providers and the frame renderer provider built just above it.
     */
    private void initialize(Builder builder) {
        // DoubleCheck caches the bus on the first get, with thread-safe locking, and returns it on
        // every later get. Nearly every injector in this component takes this provider, so all of
        // them publish and subscribe on that one shared bus.
        eventBusProvider = DoubleCheck.provider(SosServiceModule_ProvideEventBusFactory.create(builder.serviceModule));
        // The Context binding is not wrapped in DoubleCheck, so each get goes back to the service
        // module. Dependents such as bitmapProvider, displayProvider, windowManagerProvider and
        // resourcesProvider receive this provider rather than a resolved Context.
        contextProvider = SosServiceModule_ProvideContextFactory.create(builder.serviceModule);
        // The keyboard bitmap comes from CaptureModule and is not cached here. The scoped
        // BitmapCapture built next is injected through this provider.
        bitmapProvider = app.capture.KeyboardBitmapFactory.create(builder.captureModule, contextProvider);
        bitmapPoolMembersInjector = app.capture.BitmapCaptureMembersInjector.create(bitmapProvider);
        bitmapPoolProvider = DoubleCheck.provider(app.capture.BitmapCaptureFactory.create(bitmapPoolMembersInjector));
        // This Handler comes from CaptureModule and is a separate binding from handlerProvider,
        // which the service module supplies. WindowOverlays, SuspendableMonitor, ChargeMonitor,
        // CaptureScheduler, QualityMonitor and NetCheckRunner get this one. MetricsTimer,
        // sos.session.SessionController, SosVideoPresenter and SosService get the other one.
        captureHandlerProvider = app.capture.HandlerFactory.create(builder.captureModule);
        captureSchedulerMembersInjector = app.capture.WindowOverlaysMembersInjector.create(captureHandlerProvider);
        captureSchedulerProvider = DoubleCheck.provider(app.capture.WindowOverlaysFactory.create(captureSchedulerMembersInjector));
        screenMonitorMembersInjector = c.f.a.d.monitor.WakeHoldMonitorMembersInjector.create(eventBusProvider);
        screenMonitorProvider = DoubleCheck.provider(c.f.a.d.monitor.WakeHoldMonitorFactory.create(screenMonitorMembersInjector));
        // The configuration is not cached by this component. It is the most widely shared input,
        // reaching the capture, camera, permission, sound, control and video types.
        sessionSettingsProvider = SosServiceModule_ProvideConfigurationFactory.create(builder.serviceModule);
        // This Integer is used only by the CameraAvailability injector on the next line.
        resourceIdProvider = SosServiceModule_ProvideSdkVersionFactory.create(builder.serviceModule);
        themeResourcesMembersInjector = app.camera.preview.CameraAvailabilityMembersInjector.create(contextProvider, sessionSettingsProvider, resourceIdProvider);
        // CameraAvailability is not wrapped in DoubleCheck, so this component keeps no single
        // instance of it. SharingStateMonitor, the permission set, the overlay module and the
        // video screen each receive this provider.
        themeResourcesProvider = app.camera.preview.CameraAvailabilityProvider.create(themeResourcesMembersInjector);
        captureSettingsMembersInjector = app.capture.SharingStateMonitorMembersInjector.create(eventBusProvider, sessionSettingsProvider, themeResourcesProvider);
        captureSettingsProvider = DoubleCheck.provider(app.capture.SharingStateMonitorFactory.create(captureSettingsMembersInjector));
        // SharingStateSource is derived from the scoped SharingStateMonitor and is cached in its
        // own right. captureSourceProvider is then passed to the session controller, masking,
        // capture scheduler, canvas, overlay, host, SessionBase and video types.
        captureSourceProvider = DoubleCheck.provider(app.capture.SharingStateSourceFactory.create(builder.captureModule, captureSettingsProvider));
        // SosServiceBinder is cached for the life of the component. A no-op injector is passed
        // first, so no superclass members are injected. Its other five inputs, from the event bus
        // to the sharing state source, must all be assigned above this line.
        serviceStateManagerProvider = DoubleCheck.provider(SosServiceBinderProvider.create(MembersInjectors.noOp(), eventBusProvider, bitmapPoolProvider, captureSchedulerProvider, screenMonitorProvider, captureSourceProvider));
        serviceOptionsProvider = SosServiceModule_ProvideSessionContextFactory.create(builder.serviceModule);
        handlerProvider = SosServiceModule_ProvideHandlerFactory.create(builder.serviceModule);
        // ActivityObserver is cached here. stateReaderProvider, further down, exposes it through
        // the state module as an ActivityProvider. That provider feeds WindowInsetsTracker,
        // PreDrawTracker, ChargeMonitor, the permission manager, SessionData, the canvas and the
        // capture scheduler.
        stateStoreProvider = DoubleCheck.provider(app.events.activity.ActivityObserverFactory.create(builder.stateModule, eventBusProvider));
        serviceProvider = SosServiceModule_ProvideServiceFactory.create(builder.serviceModule);
        screenGeometryMembersInjector = app.screen.ViewportScaler_MembersInjector.create(eventBusProvider);
        rotationTrackerMembersInjector = app.screen.DisplaySizeTracker_MembersInjector.create(eventBusProvider);
        // The display chain runs as follows. The Display comes from the display module.
        // OrientationReceiver, which is not cached, is exposed as an OrientationSource.
        // DisplaySizeTracker, which is cached, is built from the Display and that source. It is
        // then exposed as a SizeSource through rotationSourceProvider.
        displayProvider = app.screen.DisplayModule_ProvideDisplayFactory.create(builder.displayModule, contextProvider);
        orientationReceiverMembersInjector = app.screen.OrientationReceiver_MembersInjector.create(MembersInjectors.noOp(), eventBusProvider, contextProvider);
        orientationReceiverProvider = app.screen.OrientationReceiverFactory.create(orientationReceiverMembersInjector);
        orientationSourceProvider = app.screen.ProvideSizeFactory.create(builder.displayModule, orientationReceiverProvider);
        // DisplaySizeTracker needs displayProvider and orientationSourceProvider, so both must be
        // set before this line.
        rotationTrackerProvider = DoubleCheck.provider(app.screen.DisplaySizeTrackerFactory.create(rotationTrackerMembersInjector, displayProvider, orientationSourceProvider));
        rotationSourceProvider = app.screen.ProvideBoundFactory.create(builder.displayModule, rotationTrackerProvider);
        stateReaderProvider = app.events.activity.ActivityProviderFactory.create(builder.stateModule, stateStoreProvider);
        displaySizeTrackerMembersInjector = app.screen.WindowInsetsTrackerInjector.create(eventBusProvider, stateReaderProvider);
        resourcesProvider = DoubleCheck.provider(SosServiceModule_ProvideResourcesFactory.create(builder.serviceModule, contextProvider));
        // WindowInsetsTracker is cached and built from Resources and the activity provider.
        // sizeSourceProvider on the next line exposes it as Insets.
        displaySizeTrackerProvider = DoubleCheck.provider(app.screen.WindowInsetsTrackerFactory.create(displaySizeTrackerMembersInjector, resourcesProvider, stateReaderProvider));
        sizeSourceProvider = app.screen.ProvideInsetsFactory.create(builder.displayModule, displaySizeTrackerProvider);
        // ViewportScaler combines the SizeSource, Insets and OrientationSource providers built
        // above. Because it is cached, the session controller, CaptureScheduler, canvas, overlay
        // module, overlay controller, SessionHolder and video screen all share one scaler.
        screenGeometryProvider = DoubleCheck.provider(app.screen.ViewportScalerFactory.create(screenGeometryMembersInjector, rotationSourceProvider, sizeSourceProvider, orientationSourceProvider));
        windowManagerProvider = SosServiceModule_ProvideWindowManagerFactory.create(builder.serviceModule, contextProvider);
        // The CameraPreview injector takes the service, configuration, bus and window manager. The
        // LegacyCameraPreview injector below is this same object.
        overlayWindowMembersInjector = app.camera.preview.CameraPreviewMembersInjector.create(serviceProvider, sessionSettingsProvider, eventBusProvider, windowManagerProvider);
        MembersInjector<app.camera.preview.CameraPreview> overlayWindowInjector = overlayWindowMembersInjector;
        MembersInjectors.delegatingTo(overlayWindowInjector);
        // The subclass adds no members of its own and reuses the injector of its superclass.
        defaultOverlayWindowMembersInjector = (MembersInjector<app.camera.preview.LegacyCameraPreview>) (MembersInjector) overlayWindowInjector;
        // The LegacyCameraPreview provider is not cached. CaptureModule is what turns it into the
        // CameraPreview binding on the next line.
        defaultOverlayWindowProvider = app.camera.preview.LegacyCameraPreviewProvider.create(defaultOverlayWindowMembersInjector);
        // The CameraPreview binding is produced by CaptureModule from the LegacyCameraPreview
        // provider and cached with DoubleCheck. The session controller, CameraFrameTask, the video
        // view provider and the video screen therefore share whatever object the first get
        // returned.
        overlayWindowProvider = DoubleCheck.provider(app.capture.CaptureSourceFactory.create(builder.captureModule, defaultOverlayWindowProvider));
        // The SessionControllerBase injector takes seven providers, including
        // overlayWindowProvider and screenGeometryProvider, so both must be assigned above this
        // line.
        agentSessionBaseMembersInjector = app.meta.SessionControllerMembersInjector.create(eventBusProvider, sessionSettingsProvider, serviceProvider, captureSourceProvider, screenGeometryProvider, orientationSourceProvider, overlayWindowProvider);
        MembersInjector<app.meta.SessionControllerBase> agentSessionInjector = agentSessionBaseMembersInjector;
        MembersInjectors.delegatingTo(agentSessionInjector);
        // The double cast goes through the raw MembersInjector type because Java generics are
        // invariant, so MembersInjector of SessionControllerBase cannot be cast directly to
        // MembersInjector of LiveAgentSosSession. The resulting injector fills only the members it
        // was created for.
        remoteAgentSessionMembersInjector = (MembersInjector<app.sos.session.LiveAgentSosSession>) (MembersInjector) agentSessionInjector;
        agentConnectionProvider = SosServiceModule_ProvideVersionInformationFactory.create(builder.serviceModule);
        clientConfigProvider = DoubleCheck.provider(app.sos.session.EventRouterFactory.create(builder.sessionModule));
        httpTransportProvider = DoubleCheck.provider(app.sos.session.ClientProvidesFactory.create(builder.sessionModule));
        apiClientProvider = DoubleCheck.provider(app.sos.session.ClientConfigFactory.create(builder.sessionModule, clientConfigProvider, httpTransportProvider));
        // The LiveAgentConnection.Builder and ChatConnection.Builder bindings both come from
        // ClientModule with the Context provider, and both are cached.
        connectionWatcherProvider = DoubleCheck.provider(app.sos.session.ContextStorageFactory.create(builder.sessionModule, contextProvider));
        activityTrackerProvider = DoubleCheck.provider(app.sos.session.ContextClientFactory.create(builder.sessionModule, contextProvider));
        // LiveAgentSosSession is cached and built from the session context, version information,
        // the three client builders, the DefaultPolicy provider, a RequestFactory with no inputs,
        // and the bus. The DefaultPolicy provider is passed as a raw Provider, so the compiler
        // does not check its element type against that parameter. Any change to that binding must
        // keep its runtime type acceptable to the session.
        remoteAgentSessionProvider = DoubleCheck.provider(app.sos.session.LiveAgentSosSessionFactory.create(remoteAgentSessionMembersInjector, serviceOptionsProvider, agentConnectionProvider, apiClientProvider, connectionWatcherProvider, activityTrackerProvider, (Provider) httpTransportProvider, app.sos.session.request.RequestFactory_Factory.create(), eventBusProvider));
        agentSessionProvider = app.meta.SessionControllerFactory.create(builder.agentModule, remoteAgentSessionProvider);
        metricsTrackerProvider = DoubleCheck.provider(SosServiceModule_ProvideViewFactoryFactory.create(builder.serviceModule));
        // The SparseBooleanArray comes from the masking module and is not cached. It reaches the
        // SuspendableMonitor injector together with the sharing source, bus and capture handler.
        maskFlagsProvider = app.suspension.SuspendableModule_ProvideSparseBooleanArrayFactory.create(builder.maskingModule);
        maskedViewTrackerMembersInjector = app.suspension.SuspendableMonitor_MembersInjector.create(captureSourceProvider, maskFlagsProvider, eventBusProvider, captureHandlerProvider);
        maskedViewTrackerProvider = DoubleCheck.provider(app.suspension.SuspendableMonitor_Factory.create(maskedViewTrackerMembersInjector));
        // The Suspendable view of the cached SuspendableMonitor is read by ScreenCaptureTask and
        // the host injector.
        maskedViewSourceProvider = app.suspension.SuspendableModule_ProvideSuspendableFactory.create(builder.maskingModule, maskedViewTrackerProvider);
        captureStateTrackerMembersInjector = app.capture.PreDrawTrackerMembersInjector.create(eventBusProvider, stateReaderProvider);
        captureStateTrackerProvider = DoubleCheck.provider(app.capture.PreDrawTrackerFactory.create(captureStateTrackerMembersInjector));
        // A single cached Executor is shared by ScreenCaptureTask and CameraFrameTask.
        executorProvider = DoubleCheck.provider(app.capture.ExecutorFactory.create(builder.captureModule));
        foregroundMonitorMembersInjector = c.f.a.d.monitor.ChargeMonitorMembersInjector.create(eventBusProvider, stateReaderProvider, captureHandlerProvider);
        foregroundMonitorProvider = DoubleCheck.provider(c.f.a.d.monitor.ChargeMonitorFactory.create(foregroundMonitorMembersInjector));
        networkMonitorMembersInjector = app.phonestate.PhoneStateMonitorMembersInjector.create(MembersInjectors.noOp(), eventBusProvider, contextProvider);
        networkMonitorProvider = DoubleCheck.provider(app.phonestate.PhoneStateMonitorFactory.create(networkMonitorMembersInjector));
        // PhoneStateMonitor is cached and exposed as a CallStateSource through the network module.
        // Only SessionLifecycle consumes this source, while SosService receives the monitor
        // provider directly.
        networkStatusProvider = app.phonestate.PhoneModuleProvider.create(builder.networkModule, networkMonitorProvider);
        activityLauncherProvider = SosServiceModule_ProvideSosServiceApiFactory.create(builder.serviceModule);
        sharedPreferencesProvider = SosServiceModule_ProvideSharedPreferencesFactory.create(builder.serviceModule, contextProvider);
        // The permission set is derived from the configuration and CameraAvailability and is not
        // cached. Both the permission manager and the permissions dialog injector read it.
        permissionsProvider = com.salesforce.android.sos.onboarding.PermissionSetProvider.create(builder.onboardingModule, sessionSettingsProvider, themeResourcesProvider);
        defaultPermissionCheckerMembersInjector = com.salesforce.android.sos.onboarding.DefaultPermissionManagerInjector.create(eventBusProvider, contextProvider, activityLauncherProvider, stateReaderProvider, sharedPreferencesProvider, permissionsProvider);
        defaultPermissionCheckerProvider = DoubleCheck.provider(com.salesforce.android.sos.onboarding.DefaultPermissionManagerProvider.create(defaultPermissionCheckerMembersInjector));
        // PermissionManager is cached and built by the onboarding module from the cached
        // DefaultPermissionManager provider. SessionLifecycle and the permissions dialog read this
        // provider.
        permissionCheckerProvider = DoubleCheck.provider(com.salesforce.android.sos.onboarding.PermissionManagerProvider.create(builder.onboardingModule, defaultPermissionCheckerProvider));
        statusTimerMembersInjector = session.MetricsTimerMembersInjector.create(eventBusProvider, handlerProvider);
        statusTimerProvider = session.MetricsTimerFactory.create(statusTimerMembersInjector);
        // SessionLifecycle takes the charge monitor, the call state source, the configuration, the
        // permission manager and an uncached MetricsTimer provider. All of them must already be
        // assigned.
        statusControllerMembersInjector = session.SessionLifecycleMembersInjector.create(eventBusProvider, foregroundMonitorProvider, networkStatusProvider, sessionSettingsProvider, permissionCheckerProvider, statusTimerProvider);
        statusControllerProvider = DoubleCheck.provider(session.SessionLifecycleFactory.create(statusControllerMembersInjector));
        // statusSourceProvider exposes the cached SessionLifecycle as a SessionStateProvider. Many
        // later injectors read session state from it, including both capture tasks, the scheduler,
        // the canvas, the overlay controller, the host, DeviceInfo, QualityMonitor, Token and the
        // video screen.
        statusSourceProvider = session.SessionStateProviderFactory.create(builder.statusModule, statusControllerProvider);
        // ScreenCaptureTask and CameraFrameTask are not wrapped in DoubleCheck, so this component
        // caches no task. CaptureScheduler receives their providers rather than instances.
        screenCapturerMembersInjector = app.capture.ScreenCaptureTaskMembersInjector.create(metricsTrackerProvider, maskedViewSourceProvider, captureStateTrackerProvider, executorProvider, stateReaderProvider, bitmapPoolProvider, captureSchedulerProvider, sessionSettingsProvider, statusSourceProvider);
        screenCapturerProvider = app.capture.ScreenCaptureTaskFactory.create(screenCapturerMembersInjector);
        overlayCapturerMembersInjector = app.capture.CameraFrameTaskMembersInjector.create(metricsTrackerProvider, overlayWindowProvider, executorProvider, sessionSettingsProvider);
        overlayCapturerProvider = app.capture.CameraFrameTaskFactory.create(overlayCapturerMembersInjector);
        capturePackageProxy.frameEncoderMembersInjector = app.capture.FrameRendererMembersInjector.create(metricsTrackerProvider);
        app.capture.CapturePackageProxy captureProxy = capturePackageProxy;
        captureProxy.frameEncoderProvider = app.capture.FrameRendererFactory.create(captureProxy.frameEncoderMembersInjector);
        captureManagerMembersInjector = app.capture.CaptureSchedulerMembersInjector.create(eventBusProvider, stateReaderProvider, screenGeometryProvider, sessionSettingsProvider, screenCapturerProvider, overlayCapturerProvider, capturePackageProxy.frameEncoderProvider, captureSourceProvider, captureHandlerProvider, statusSourceProvider);
        captureManagerProvider = DoubleCheck.provider(app.capture.CaptureSchedulerFactory.create(captureManagerMembersInjector));
        serviceEventHandlerMembersInjector = UncaughtExceptionReporter_MembersInjector.create(eventBusProvider);
        serviceEventHandlerProvider = UncaughtExceptionReporter_Factory.create(serviceEventHandlerMembersInjector);
        // The Notifier comes from the service module with the Context provider. It reaches only
        // the ServiceNotificationManager injector, alongside the service and bus.
        networkInfoProvider = SosServiceModule_ProvideNotifierFactory.create(builder.serviceModule, contextProvider);
        connectivityMonitorMembersInjector = NotificationFactoryInjector.create(serviceProvider, eventBusProvider, networkInfoProvider);
        connectivityMonitorProvider = DoubleCheck.provider(ServiceNotificationManager_Factory.create(connectivityMonitorMembersInjector));
        qualitySamplerMembersInjector = sos.session.SessionDataMembersInjector.create(sessionSettingsProvider, stateReaderProvider);
        qualitySamplerProvider = sos.session.SessionDataFactory.create(qualitySamplerMembersInjector);
        // SessionData is not cached. The cached SessionController gets its provider together with
        // the bus, the service-module Handler and the configuration.
        qualityMonitorMembersInjector = sos.session.SessionControllerMembersInjector.create(qualitySamplerProvider, eventBusProvider, handlerProvider, sessionSettingsProvider);
        qualityMonitorProvider = DoubleCheck.provider(sos.session.SessionControllerFactory.create(qualityMonitorMembersInjector));
    }

    /**
     * Wires the session UI, the drawing overlay, the camera overlay, the control bar, quality and
     * net-check types, the remaining monitors, sound and onboarding. It also builds the SosService
     * injector. That injector needs providers from both passes, so it can only be assembled here,
     * after initialize has run.
     */
    private void initialize2(Builder builder) {
        // SessionCacheProvider takes no inputs and is cached. Through
        // pointerPackageProxy.stateProvider, the SessionHolder, SessionPresenter and SessionBase
        // injectors all share that one cached state object.
        pointerPackageProxy.stateProvider = DoubleCheck.provider(app.ui.session.SessionCacheProvider.create());
        app.ui.session.SessionPackageProxy rendererProxy = pointerPackageProxy;
        rendererProxy.rendererMembersInjector = app.ui.session.SessionHolderInjector.create(rendererProxy.stateProvider, screenGeometryProvider, sessionSettingsProvider, serviceProvider);
        app.ui.session.SessionPackageProxy rendererFactoryProxy = pointerPackageProxy;
        rendererFactoryProxy.rendererProvider = app.ui.session.SessionHolderFactory.create(rendererFactoryProxy.rendererMembersInjector);
        // The same store-then-read order applies to the EventSubscriber injector and provider on
        // the next two lines.
        pointerPackageProxy.animatorMembersInjector = app.ui.session.EventSubscriberInjector.create(eventBusProvider);
        app.ui.session.SessionPackageProxy animatorProxy = pointerPackageProxy;
        animatorProxy.animatorProvider = app.ui.session.EventSubscriberFactory.create(animatorProxy.animatorMembersInjector);
        Provider<EventBus> busProvider = eventBusProvider;
        app.ui.session.SessionPackageProxy controllerProxy = pointerPackageProxy;
        // The SessionPresenter injector reads three providers back from the proxy, so all of them
        // must be set first. The presenter itself is then cached.
        pointerControllerMembersInjector = app.ui.session.SessionPresenterInjector.create(busProvider, controllerProxy.rendererProvider, controllerProxy.stateProvider, controllerProxy.animatorProvider);
        pointerControllerProvider = DoubleCheck.provider(app.ui.session.SessionPresenterFactory.create(pointerControllerMembersInjector));
        // The Path binding is not cached, so the canvas view factory receives the provider rather
        // than one Path.
        pathProvider = sos.overlay.PathProvider.create(builder.drawingModule);
        // The canvas view is cached, and a no-op injector stands in for its superclass members.
        // The CanvasController below is not cached, but every controller shares this one view
        // through the proxy.
        drawingPackageProxy.drawingViewProvider = DoubleCheck.provider(sos.overlay.CanvasViewFactory.create(MembersInjectors.noOp(), contextProvider, pathProvider));
        drawingControllerMembersInjector = sos.overlay.CanvasControllerMembersInjector.create(contextProvider, eventBusProvider, drawingPackageProxy.drawingViewProvider, resourcesProvider, stateReaderProvider, statusSourceProvider, screenGeometryProvider, sizeSourceProvider, captureSourceProvider);
        drawingControllerProvider = sos.overlay.CanvasControllerFactory.create(drawingControllerMembersInjector);
        controlBarStyleProvider = platform.mobile.sdk.screenshare.controls.ControlBar_Style_Factory.create(sessionSettingsProvider);
        controlBarMembersInjector = platform.mobile.sdk.screenshare.controls.ControlBar_MembersInjector.create(eventBusProvider, controlBarStyleProvider);
        controlBarProvider = platform.mobile.sdk.screenshare.controls.ControlBar_Factory.create(controlBarMembersInjector);
        controlBarPresenterMembersInjector = lib.mobile.android.sos.account.User_MembersInjector.create(eventBusProvider, contextProvider, controlBarProvider, metricsTrackerProvider);
        controlBarPresenterProvider = DoubleCheck.provider(lib.mobile.android.sos.account.User_Factory.create(controlBarPresenterMembersInjector));
        // The OverlayHandler is built once by the camera module from the Context, viewport scaler,
        // configuration and CameraAvailability. The overlay controller reads it through
        // cameraSourceProvider.
        cameraSourceProvider = DoubleCheck.provider(sos.inject.OverlayModuleFactory.create(builder.cameraModule, contextProvider, screenGeometryProvider, sessionSettingsProvider, themeResourcesProvider));
        // This exposes the cached LiveAgentSosSession as an AvailabilityProvider. The overlay
        // controller and video screen consume it.
        agentMessengerProvider = app.meta.MetaControllerFactory.create(builder.agentModule, remoteAgentSessionProvider);
        cameraControllerMembersInjector = sos.inject.OverlayControllerMembersInjector.create(contextProvider, eventBusProvider, sessionSettingsProvider, cameraSourceProvider, captureSourceProvider, screenGeometryProvider, agentMessengerProvider, statusSourceProvider);
        cameraControllerProvider = DoubleCheck.provider(sos.inject.OverlayControllerFactory.create(cameraControllerMembersInjector));
        phonePackageProxy.callStateListenerMembersInjector = app.inject.context.ContextMembersInjector.create(contextProvider);
        app.inject.context.ContextPackageProxy phoneProxy = phonePackageProxy;
        phoneProxy.callStateListenerProvider = app.inject.context.EntryProvider.create(phoneProxy.callStateListenerMembersInjector);
        callMonitorMembersInjector = app.inject.context.HostMembersInjector.create(eventBusProvider, phonePackageProxy.callStateListenerProvider, maskedViewSourceProvider, sessionSettingsProvider, statusSourceProvider, captureSourceProvider);
        callMonitorProvider = DoubleCheck.provider(app.inject.context.HostProvider.create(callMonitorMembersInjector));
        pointerOverlayMembersInjector = app.ui.session.SessionBaseInjector.create(eventBusProvider, contextProvider, captureSourceProvider, pointerPackageProxy.stateProvider);
        pointerOverlayProvider = app.ui.session.SessionBaseFactory.create(pointerOverlayMembersInjector);
        audioToggleMembersInjector = platform.mobile.sdk.screenshare.controls.AudioToggle_MembersInjector.create(eventBusProvider);
        audioToggleProvider = platform.mobile.sdk.screenshare.controls.AudioToggle_Factory.create(audioToggleMembersInjector);
        // DeviceInfo reads captureManagerProvider from the first pass and the AudioToggle provider
        // from just above. Both must exist before this line.
        sessionControlsMembersInjector = app.device.DeviceInfo_MembersInjector.create(eventBusProvider, metricsTrackerProvider, controlBarPresenterProvider, contextProvider, sessionSettingsProvider, captureManagerProvider, statusSourceProvider, audioToggleProvider);
        sessionControlsProvider = DoubleCheck.provider(app.device.DeviceInfo_Factory.create(sessionControlsMembersInjector));
        streamPackageProxy.audioTrackMembersInjector = app.quality.StrengthHolder_MembersInjector.create(eventBusProvider);
        app.quality.QualityPackageProxy streamProxy = streamPackageProxy;
        streamProxy.audioTrackProvider = app.quality.StrengthHolder_Factory.create(streamProxy.audioTrackMembersInjector);
        streamPackageProxy.videoTrackMembersInjector = app.quality.BusHolder_MembersInjector.create(eventBusProvider);
        app.quality.QualityPackageProxy videoTrackProxy = streamPackageProxy;
        videoTrackProxy.videoTrackProvider = app.quality.BusHolder_Factory.create(videoTrackProxy.videoTrackMembersInjector);
        app.quality.QualityPackageProxy tracksProxy = streamPackageProxy;
        tracksProxy.localTracksMembersInjector = app.quality.QualityState_MembersInjector.create(tracksProxy.audioTrackProvider, tracksProxy.videoTrackProvider);
        app.quality.QualityPackageProxy tracksFactoryProxy = streamPackageProxy;
        tracksFactoryProxy.localTracksProvider = app.quality.QualityState_Factory.create(tracksFactoryProxy.localTracksMembersInjector);
        // QualityMonitor also receives a SampleBuffer factory and a ListenerSet factory created
        // inline with no inputs. Its own factory on the next line takes the configuration provider
        // in addition to the injector.
        streamSessionMembersInjector = app.quality.QualityMonitor_MembersInjector.create(eventBusProvider, sessionControlsProvider, metricsTrackerProvider, contextProvider, app.quality.SampleBuffer_Factory.create(), statusSourceProvider, app.quality.ListenerSet_Factory.create(), streamPackageProxy.localTracksProvider, captureHandlerProvider);
        streamSessionProvider = DoubleCheck.provider(app.quality.QualityMonitor_Factory.create(streamSessionMembersInjector, sessionSettingsProvider));
        // The cached QualityMonitor is exposed as a QualityListener through the stream module. The
        // uncached NetCheckRunner consumes it together with the capture Handler.
        streamSourceProvider = DoubleCheck.provider(app.quality.QualityModule_ProvideQualityListenerFactory.create(builder.streamModule, streamSessionProvider));
        frameSinkMembersInjector = app.netcheck.ui.NetCheckRunnerMembersInjector.create(captureHandlerProvider, streamSourceProvider);
        frameSinkProvider = app.netcheck.ui.NetCheckRunnerFactory.create(frameSinkMembersInjector);
        // The net-check module turns the NetCheckRunner provider into a NetCheckContract. The
        // cached NetCheckPresenter is injected with that contract and the bus.
        publisherProvider = app.netcheck.NetCheckModuleProvider.create(builder.publisherModule, frameSinkProvider);
        publisherControllerMembersInjector = app.netcheck.NetCheckPresenterMembersInjector.create(eventBusProvider, publisherProvider);
        publisherControllerProvider = DoubleCheck.provider(app.netcheck.NetCheckPresenterFactory.create(publisherControllerMembersInjector));
        interruptionMonitorMembersInjector = c.f.a.d.monitor.TrafficMonitorMembersInjector.create(eventBusProvider);
        interruptionMonitorProvider = DoubleCheck.provider(c.f.a.d.monitor.TrafficMonitorFactory.create(interruptionMonitorMembersInjector));
        connectionMonitorMembersInjector = c.f.a.d.monitor.BatteryReceiverMembersInjector.create(contextProvider, eventBusProvider);
        connectionMonitorProvider = DoubleCheck.provider(c.f.a.d.monitor.BatteryReceiverFactory.create(connectionMonitorMembersInjector));
        // The MediaPlayer comes from the sound module and is cached. The cached PlaybackReceiver
        // and, through it, the uncached PlayerSession work with that single player.
        mediaPlayerProvider = DoubleCheck.provider(c.f.a.d.player.MediaPlayerProvider.create(builder.soundModule));
        soundPlayerMembersInjector = c.f.a.d.player.PlaybackReceiverMembersInjector.create(contextProvider, sessionSettingsProvider, mediaPlayerProvider);
        soundPlayerProvider = DoubleCheck.provider(c.f.a.d.player.PlaybackReceiverFactory.create(soundPlayerMembersInjector));
        soundControllerMembersInjector = c.f.a.d.player.PlayerSessionMembersInjector.create(eventBusProvider, soundPlayerProvider, sessionSettingsProvider);
        soundControllerProvider = c.f.a.d.player.PlayerSessionFactory.create(soundControllerMembersInjector);
        notificationControllerMembersInjector = ServiceRegistrarMembersInjector.create(eventBusProvider, contextProvider, sessionSettingsProvider);
        notificationControllerProvider = DoubleCheck.provider(ServiceRegistrarProvider.create(notificationControllerMembersInjector));
        onboardingControllerMembersInjector = com.salesforce.android.sos.onboarding.SosOnboardingMembersInjector.create(eventBusProvider, contextProvider, activityLauncherProvider, sharedPreferencesProvider);
        onboardingControllerProvider = DoubleCheck.provider(com.salesforce.android.sos.onboarding.SosOnboardingFactory.create(onboardingControllerMembersInjector));
        cameraToggleMembersInjector = platform.mobile.sdk.screenshare.controls.CameraToggle_MembersInjector.create(eventBusProvider);
        cameraToggleProvider = platform.mobile.sdk.screenshare.controls.CameraToggle_Factory.create(cameraToggleMembersInjector);
        screenShareToggleMembersInjector = platform.mobile.sdk.screenshare.controls.ScreenShareToggle_MembersInjector.create(eventBusProvider);
        screenShareToggleProvider = platform.mobile.sdk.screenshare.controls.ScreenShareToggle_Factory.create(screenShareToggleMembersInjector);
        endSessionButtonMembersInjector = platform.mobile.sdk.screenshare.controls.EndSessionButton_MembersInjector.create(eventBusProvider);
        endSessionButtonProvider = platform.mobile.sdk.screenshare.controls.EndSessionButton_Factory.create(endSessionButtonMembersInjector);
        controlPanelMembersInjector = lib.mobile.android.sos.account.Token_MembersInjector.create(eventBusProvider, sessionSettingsProvider, contextProvider, statusSourceProvider, cameraToggleProvider, screenShareToggleProvider, endSessionButtonProvider);
        // SosGlVideoView is not cached and gets a no-op superclass injector. SosVideoPresenter
        // receives its provider along with a LayoutCalculator factory that has no inputs and the
        // service-module Handler.
        remoteVideoViewProvider = com.salesforce.android.sos.video.views.SosGlVideoView_Factory.create(MembersInjectors.noOp(), contextProvider);
        videoWindowControllerMembersInjector = com.salesforce.android.sos.ui.SosVideoPresenter_MembersInjector.create(eventBusProvider, captureSourceProvider, com.salesforce.android.sos.ui.layout.LayoutCalculator_Factory.create(), remoteVideoViewProvider, handlerProvider);
        videoWindowControllerProvider = DoubleCheck.provider(com.salesforce.android.sos.ui.SosVideoPresenter_Factory.create(videoWindowControllerMembersInjector));
        controlPanelProvider = DoubleCheck.provider(lib.mobile.android.sos.account.Token_Factory.create(controlPanelMembersInjector, metricsTrackerProvider, videoWindowControllerProvider));
        powerMonitorMembersInjector = c.f.a.d.monitor.IdleTrackerMembersInjector.create(eventBusProvider);
        powerMonitorProvider = c.f.a.d.monitor.IdleTrackerFactory.create(powerMonitorMembersInjector);
        memoryMonitorMembersInjector = c.f.a.d.monitor.IdleMonitorMembersInjector.create(eventBusProvider);
        memoryMonitorProvider = DoubleCheck.provider(c.f.a.d.monitor.IdleMonitorFactory.create(memoryMonitorMembersInjector));
        // The video view is cached and built by the video module from the Context, the shared
        // CameraPreview provider and SosServiceApi.
        videoContainerViewProvider = DoubleCheck.provider(com.salesforce.android.sos.video.ProvideSosVideoViewFactory.create(builder.videoModule, contextProvider, overlayWindowProvider, activityLauncherProvider));
        // The Typeface is derived from the Context and configuration and is not cached. The video
        // screen and both onboarding dialogs receive it.
        typefaceProvider = SosServiceModule_ProvideTypefaceFactory.create(builder.serviceModule, contextProvider, sessionSettingsProvider);
        floatingControlsProvider = DoubleCheck.provider(com.salesforce.android.sos.video.ProvideControlBarFactory.create(builder.videoModule, contextProvider));
        videoMarginProvider = DoubleCheck.provider(com.salesforce.android.sos.video.ProvideScreenMarginFactory.create(builder.videoModule, resourcesProvider));
        // The VideoPresenter injector takes sixteen providers, covering camera, geometry, session
        // state, styling and the agent session. Most are built in the first pass and the rest just
        // above, so this line must stay after all of them.
        videoControllerMembersInjector = com.salesforce.android.sos.video.VideoScreenMembersInjector.create(eventBusProvider, contextProvider, activityLauncherProvider, overlayWindowProvider, videoContainerViewProvider, themeResourcesProvider, screenGeometryProvider, sizeSourceProvider, captureSourceProvider, statusSourceProvider, typefaceProvider, resourcesProvider, floatingControlsProvider, agentMessengerProvider, sessionSettingsProvider, videoMarginProvider);
        videoControllerProvider = DoubleCheck.provider(com.salesforce.android.sos.video.VideoScreenProvider.create(videoControllerMembersInjector));
        // Arguments are matched by position to SosServiceMembersInjector.create, so the order
        // here must follow that method's parameters.
        sosServiceMembersInjector = SosServiceMembersInjector.create(MembersInjectors.noOp(), eventBusProvider, serviceStateManagerProvider, serviceOptionsProvider, sessionSettingsProvider, handlerProvider, stateStoreProvider, agentSessionProvider, captureManagerProvider, serviceEventHandlerProvider, connectivityMonitorProvider, orientationReceiverProvider, foregroundMonitorProvider, qualityMonitorProvider, pointerControllerProvider, drawingControllerProvider, controlBarPresenterProvider, cameraControllerProvider, callMonitorProvider, statusControllerProvider, networkMonitorProvider, pointerOverlayProvider,
                captureSettingsProvider, publisherControllerProvider, captureStateTrackerProvider, maskedViewTrackerProvider, interruptionMonitorProvider, connectionMonitorProvider, soundControllerProvider, notificationControllerProvider, onboardingControllerProvider, defaultPermissionCheckerProvider, controlPanelProvider, powerMonitorProvider, screenMonitorProvider, memoryMonitorProvider, videoControllerProvider, streamSessionProvider, sessionControlsProvider, videoWindowControllerProvider, rotationTrackerProvider, displaySizeTrackerProvider, screenGeometryProvider);
        onboardingPackageProxy.onboardingListenerProvider = com.salesforce.android.sos.onboarding.OnboardingDialogProvider.create(builder.onboardingModule, onboardingControllerProvider);
        // The page layout Integer array is derived from the configuration and cached once. The
        // uncached PageAdapter receives it through its injector, after a no-op superclass
        // injector.
        pageLayoutsProvider = DoubleCheck.provider(com.salesforce.android.sos.onboarding.SosPermissionIndicesFactory.create(builder.onboardingModule, sessionSettingsProvider));
        pageAdapterMembersInjector = com.salesforce.android.sos.onboarding.PageAdapterInjector.create(MembersInjectors.noOp(), pageLayoutsProvider);
        pageAdapterProvider = com.salesforce.android.sos.onboarding.PageAdapterProvider.create(pageAdapterMembersInjector);
        sosOnboardingDialogMembersInjector = com.salesforce.android.sos.onboarding.SosOnboardingDialogInjector.create(MembersInjectors.noOp(), typefaceProvider, onboardingPackageProxy.onboardingListenerProvider, pageAdapterProvider);
        // The permissions dialog listener is built from the cached DefaultPermissionManager
        // provider and stored in the proxy, where initialize3 reads it.
        onboardingPackageProxy.permissionListenerProvider = com.salesforce.android.sos.onboarding.PermissionsDialogProvider.create(builder.onboardingModule, defaultPermissionCheckerProvider);
        // The request code Integer comes from the onboarding module and is not cached. Only the
        // permissions dialog injector uses it.
        requestCodeProvider = com.salesforce.android.sos.onboarding.IntegerValueProvider.create(builder.onboardingModule);
    }

    /**
     * Builds only the permissions dialog injector. It reads requestCodeProvider and
     * onboardingPackageProxy.permissionListenerProvider from the end of initialize2, so this pass
     * must run last.
     */
    private void initialize3(Builder builder) {
        // Both the PermissionManager provider and the permission listener provider passed here are
        // derived from defaultPermissionCheckerProvider. The dialog's permission set comes from
        // the same uncached provider that the permission manager uses.
        sosPermissionsDialogMembersInjector = com.salesforce.android.sos.onboarding.SosPermissionsDialogInjector.create(MembersInjectors.noOp(), permissionCheckerProvider, typefaceProvider, onboardingPackageProxy.permissionListenerProvider, requestCodeProvider, permissionsProvider);
    }

    /**
     * Delegates to the injector built in initialize2. Services injected by the same component
     * receive the same cached objects from every DoubleCheck provider.
     */
    @Override
    public void inject(SosService service) {
        sosServiceMembersInjector.injectMembers(service);
    }

    /**
     * Fills the dialog from the injector built in initialize2. That injector wires the Typeface,
     * the onboarding listener and the PageAdapter, with a no-op step for superclass members.
     */
    @Override
    public void inject(com.salesforce.android.sos.onboarding.SosOnboardingDialog dialog) {
        sosOnboardingDialogMembersInjector.injectMembers(dialog);
    }

    /**
     * Fills the dialog from the injector built in initialize3. If initialize3 had not run, this
     * field would still be null.
     */
    @Override
    public void inject(com.salesforce.android.sos.onboarding.SosPermissionsDialog dialog) {
        sosPermissionsDialogMembersInjector.injectMembers(dialog);
    }

    /**
     * Holds one module per binding group. Only serviceModule has a setter. Every other module
     * stays null until build replaces it with a default instance.
     */
    public static final class Builder {
        private app.events.activity.ActivityModule stateModule;
        private app.capture.CaptureModule captureModule;
        private app.meta.SessionModule agentModule;
        private sos.inject.OverlayModule cameraModule;
        private sos.overlay.PathModule drawingModule;
        private app.suspension.SuspendableModule maskingModule;
        private session.SessionStateModule statusModule;
        private app.netcheck.NetCheckModule publisherModule;
        private app.phonestate.PhoneModule networkModule;
        private SosServiceModule serviceModule;
        private c.f.a.d.player.MediaPlayerModule soundModule;
        private app.screen.DisplayModule displayModule;
        private com.salesforce.android.sos.onboarding.SosOnboardingModule onboardingModule;
        private com.salesforce.android.sos.video.VideoModule videoModule;
        private app.quality.QualityModule streamModule;
        private app.sos.session.ClientModule sessionModule;

        private Builder() {}

        /**
         * A null module is rejected at once with a NullPointerException whose message names the
         * argument. Calling the setter again replaces the earlier module.
         */
        public Builder serviceModule(SosServiceModule serviceModule) {
            if (serviceModule == null) {
                throw new NullPointerException("serviceModule");
            }
            this.serviceModule = serviceModule;
            return this;
        }

        /**
         * Each null module is replaced with a new default instance and stored back in the builder.
         * A second build on the same builder therefore reuses those module objects, yet still
         * creates a new component with its own DoubleCheck caches.
         */
        public ServiceComponent build() {
            if (stateModule == null) {
                stateModule = new app.events.activity.ActivityModule();
            }
            if (captureModule == null) {
                captureModule = new app.capture.CaptureModule();
            }
            if (agentModule == null) {
                agentModule = new app.meta.SessionModule();
            }
            if (cameraModule == null) {
                cameraModule = new sos.inject.OverlayModule();
            }
            if (drawingModule == null) {
                drawingModule = new sos.overlay.PathModule();
            }
            if (maskingModule == null) {
                maskingModule = new app.suspension.SuspendableModule();
            }
            if (statusModule == null) {
                statusModule = new session.SessionStateModule();
            }
            if (publisherModule == null) {
                publisherModule = new app.netcheck.NetCheckModule();
            }
            if (networkModule == null) {
                networkModule = new app.phonestate.PhoneModule();
            }
            // SosServiceModule has no default. Reaching this check without serviceModule having
            // been called throws, and by then the modules checked above have already been
            // defaulted and stored in the builder.
            if (serviceModule == null) {
                throw new IllegalStateException("serviceModule must be set");
            }
            if (soundModule == null) {
                soundModule = new c.f.a.d.player.MediaPlayerModule();
            }
            if (displayModule == null) {
                displayModule = new app.screen.DisplayModule();
            }
            if (onboardingModule == null) {
                onboardingModule = new com.salesforce.android.sos.onboarding.SosOnboardingModule();
            }
            if (videoModule == null) {
                videoModule = new com.salesforce.android.sos.video.VideoModule();
            }
            if (streamModule == null) {
                streamModule = new app.quality.QualityModule();
            }
            if (sessionModule == null) {
                sessionModule = new app.sos.session.ClientModule();
            }
            // The builder itself is passed to the component, and the initialize passes read its
            // module fields directly.
            return new DaggerServiceComponent(this);
        }
    }
}
