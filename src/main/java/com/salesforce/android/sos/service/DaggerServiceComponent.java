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
import javax.inject.Provider;

import platform.mobile.sdk.screenshare.capture.CaptureSettings_MembersInjector;

import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Component that builds the dependency graph of {@link SosService} and injects it.
 */
public final class DaggerServiceComponent implements ServiceComponent {
    /**
     * Every provider and injector below starts out null and is assigned by one of the initialize
     * methods while the constructor runs. A factory receives the value a field holds at the moment
     * it is called, so a field passed on before its own assignment line would be captured as null.
     * Keep each assignment above every line that reads it.
     */
    private Provider<app.screen.OrientationReceiver> orientationReceiverProvider;
    private Provider<platform.mobile.sdk.screenshare.capture.OverlayCapturer> overlayCapturerProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.sound.SoundPlayer> soundPlayerMembersInjector;
    private Provider<app.screen.OrientationSource> orientationSourceProvider;
    private Provider<platform.mobile.sdk.screenshare.sound.SoundPlayer> soundPlayerProvider;
    private Provider<platform.mobile.sdk.screenshare.display.RotationTracker> rotationTrackerProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.capture.CaptureManager> captureManagerMembersInjector;
    private MembersInjector<platform.mobile.sdk.screenshare.sound.SoundController> soundControllerMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.display.RotationSource> rotationSourceProvider;
    private Provider<platform.mobile.sdk.screenshare.capture.CaptureManager> captureManagerProvider;
    private Provider<platform.mobile.sdk.screenshare.sound.SoundController> soundControllerProvider;
    private Provider<platform.mobile.sdk.screenshare.state.StateReader> stateReaderProvider;
    private MembersInjector<ServiceEventHandler> serviceEventHandlerMembersInjector;
    private MembersInjector<NotificationController> notificationControllerMembersInjector;
    private MembersInjector<app.screen.DisplaySizeTracker> displaySizeTrackerMembersInjector;
    private Provider<ServiceEventHandler> serviceEventHandlerProvider;
    private Provider<NotificationController> notificationControllerProvider;
    private Provider<Resources> resourcesProvider;
    private Provider<platform.mobile.sdk.common.core.device.network.state.info.NetworkInfoProvider> networkInfoProvider;
    private MembersInjector<com.salesforce.android.sos.onboarding.OnboardingController> onboardingControllerMembersInjector;
    private Provider<app.screen.DisplaySizeTracker> displaySizeTrackerProvider;
    private MembersInjector<ConnectivityMonitor> connectivityMonitorMembersInjector;
    private Provider<com.salesforce.android.sos.onboarding.OnboardingController> onboardingControllerProvider;
    private Provider<app.screen.SizeSource> sizeSourceProvider;
    private Provider<ConnectivityMonitor> connectivityMonitorProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.controls.CameraToggle> cameraToggleMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.display.ScreenGeometry> screenGeometryProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.quality.QualitySampler> qualitySamplerMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.controls.CameraToggle> cameraToggleProvider;
    private Provider<WindowManager> windowManagerProvider;
    private Provider<platform.mobile.sdk.screenshare.quality.QualitySampler> qualitySamplerProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.controls.ScreenShareToggle> screenShareToggleMembersInjector;
    private MembersInjector<platform.mobile.sdk.screenshare.overlay.OverlayWindow> overlayWindowMembersInjector;
    private MembersInjector<app.quality.QualityMonitor> qualityMonitorMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.controls.ScreenShareToggle> screenShareToggleProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.overlay.DefaultOverlayWindow> defaultOverlayWindowMembersInjector;
    private Provider<app.quality.QualityMonitor> qualityMonitorProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.controls.EndSessionButton> endSessionButtonMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.overlay.DefaultOverlayWindow> defaultOverlayWindowProvider;
    private Provider<platform.mobile.sdk.screenshare.controls.EndSessionButton> endSessionButtonProvider;
    private Provider<platform.mobile.sdk.screenshare.overlay.OverlayWindow> overlayWindowProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.pointer.PointerController> pointerControllerMembersInjector;
    private MembersInjector<platform.mobile.sdk.screenshare.controls.ControlPanel> controlPanelMembersInjector;
    private MembersInjector<platform.mobile.sdk.screenshare.agent.AgentSessionBase> agentSessionBaseMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.pointer.PointerController> pointerControllerProvider;
    private Provider<com.salesforce.android.sos.video.views.RemoteVideoView> remoteVideoViewProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.session.RemoteAgentSession> remoteAgentSessionMembersInjector;
    private Provider<Path> pathProvider;
    private MembersInjector<com.salesforce.android.sos.ui.VideoWindowController> videoWindowControllerMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.agent.AgentConnection> agentConnectionProvider;
    private Provider<com.salesforce.android.sos.ui.VideoWindowController> videoWindowControllerProvider;
    private Provider<platform.mobile.sdk.common.core.client.ClientConfig> clientConfigProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.drawing.DrawingController> drawingControllerMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.controls.ControlPanel> controlPanelProvider;
    private Provider<platform.mobile.sdk.common.core.client.transport.HttpTransport> httpTransportProvider;
    private Provider<platform.mobile.sdk.screenshare.drawing.DrawingController> drawingControllerProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.monitor.PowerMonitor> powerMonitorMembersInjector;
    private Provider<platform.mobile.sdk.common.core.client.api.ApiClient> apiClientProvider;
    private Provider<platform.mobile.sdk.screenshare.controls.ControlBar.Style> controlBarStyleProvider;
    private Provider<platform.mobile.sdk.screenshare.monitor.PowerMonitor> powerMonitorProvider;
    private Provider<platform.mobile.sdk.common.core.client.connection.ConnectionWatcher> connectionWatcherProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.controls.ControlBar> controlBarMembersInjector;
    private MembersInjector<platform.mobile.sdk.screenshare.monitor.MemoryMonitor> memoryMonitorMembersInjector;
    private Provider<platform.mobile.sdk.common.core.client.lifecycle.tracking.ActivityTracker> activityTrackerProvider;
    private Provider<platform.mobile.sdk.screenshare.controls.ControlBar> controlBarProvider;
    private Provider<platform.mobile.sdk.screenshare.monitor.MemoryMonitor> memoryMonitorProvider;
    private Provider<platform.mobile.sdk.screenshare.session.RemoteAgentSession> remoteAgentSessionProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.controls.ControlBarPresenter> controlBarPresenterMembersInjector;
    private Provider<com.salesforce.android.sos.video.views.VideoContainerView> videoContainerViewProvider;
    private Provider<platform.mobile.sdk.screenshare.agent.AgentSession> agentSessionProvider;
    private Provider<platform.mobile.sdk.screenshare.controls.ControlBarPresenter> controlBarPresenterProvider;
    private Provider<Typeface> typefaceProvider;
    private Provider<platform.mobile.sdk.screenshare.metrics.MetricsTracker> metricsTrackerProvider;
    private Provider<platform.mobile.sdk.screenshare.camera.CameraSource> cameraSourceProvider;
    private Provider<com.salesforce.android.sos.ui.components.controls.FloatingControls> floatingControlsProvider;
    private Provider<e.a.a.c_2> eventBusProvider;
    private Provider<SparseBooleanArray> maskFlagsProvider;
    private Provider<platform.mobile.sdk.screenshare.agent.AgentMessenger> agentMessengerProvider;
    private Provider<Integer> videoMarginProvider;
    private Provider<Context> contextProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.masking.MaskedViewTracker> maskedViewTrackerMembersInjector;
    private MembersInjector<platform.mobile.sdk.screenshare.camera.CameraController> cameraControllerMembersInjector;
    private MembersInjector<com.salesforce.android.sos.video.VideoController> videoControllerMembersInjector;
    private Provider<Bitmap> bitmapProvider;
    private Provider<platform.mobile.sdk.screenshare.masking.MaskedViewTracker> maskedViewTrackerProvider;
    private Provider<platform.mobile.sdk.screenshare.camera.CameraController> cameraControllerProvider;
    private Provider<com.salesforce.android.sos.video.VideoController> videoControllerProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.capture.BitmapPool> bitmapPoolMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.masking.MaskedViewSource> maskedViewSourceProvider;
    private MembersInjector<SosService> sosServiceMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.capture.BitmapPool> bitmapPoolProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.capture.CaptureStateTracker> captureStateTrackerMembersInjector;
    private MembersInjector<platform.mobile.sdk.screenshare.phone.CallMonitor> callMonitorMembersInjector;
    private Provider<Handler> captureHandlerProvider;
    private Provider<platform.mobile.sdk.screenshare.capture.CaptureStateTracker> captureStateTrackerProvider;
    private Provider<platform.mobile.sdk.screenshare.phone.CallMonitor> callMonitorProvider;
    private Provider<Integer[]> pageLayoutsProvider;
    private MembersInjector<app.capture.CaptureScheduler> captureSchedulerMembersInjector;
    private Provider<Executor> executorProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.pointer.PointerOverlay> pointerOverlayMembersInjector;
    private MembersInjector<com.salesforce.android.sos.onboarding.OnboardingPageAdapter> pageAdapterMembersInjector;
    private Provider<app.capture.CaptureScheduler> captureSchedulerProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.monitor.ForegroundMonitor> foregroundMonitorMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.pointer.PointerOverlay> pointerOverlayProvider;
    private Provider<com.salesforce.android.sos.onboarding.OnboardingPageAdapter> pageAdapterProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.monitor.ScreenMonitor> screenMonitorMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.monitor.ForegroundMonitor> foregroundMonitorProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.controls.AudioToggle> audioToggleMembersInjector;
    private Provider<Integer> requestCodeProvider;
    private Provider<platform.mobile.sdk.screenshare.monitor.ScreenMonitor> screenMonitorProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.network.NetworkMonitor> networkMonitorMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.controls.AudioToggle> audioToggleProvider;
    private Provider<platform.mobile.sdk.screenshare.settings.SessionSettings> sessionSettingsProvider;
    private Provider<platform.mobile.sdk.screenshare.network.NetworkMonitor> networkMonitorProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.controls.SessionControls> sessionControlsMembersInjector;
    private Provider<Integer> resourceIdProvider;
    private Provider<platform.mobile.sdk.screenshare.network.NetworkStatus> networkStatusProvider;
    private Provider<platform.mobile.sdk.screenshare.controls.SessionControls> sessionControlsProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.overlay.ThemeResources> themeResourcesMembersInjector;
    private Provider<ActivityLauncher> activityLauncherProvider;
    private Provider<platform.mobile.sdk.screenshare.overlay.ThemeResources> themeResourcesProvider;
    private Provider<SharedPreferences> sharedPreferencesProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.stream.StreamSession> streamSessionMembersInjector;
    private MembersInjector<platform.mobile.sdk.screenshare.capture.CaptureSettings> captureSettingsMembersInjector;
    private Provider<Set<String>> permissionsProvider;
    private Provider<platform.mobile.sdk.screenshare.stream.StreamSession> streamSessionProvider;
    private Provider<platform.mobile.sdk.screenshare.capture.CaptureSettings> captureSettingsProvider;
    private MembersInjector<com.salesforce.android.sos.onboarding.DefaultPermissionChecker> defaultPermissionCheckerMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.stream.StreamSource> streamSourceProvider;
    private Provider<platform.mobile.sdk.screenshare.capture.CaptureSource> captureSourceProvider;
    private Provider<com.salesforce.android.sos.onboarding.DefaultPermissionChecker> defaultPermissionCheckerProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.publisher.sink.FrameSink> frameSinkMembersInjector;
    private Provider<ServiceStateManager> serviceStateManagerProvider;
    private Provider<com.salesforce.android.sos.onboarding.PermissionChecker> permissionCheckerProvider;
    private Provider<platform.mobile.sdk.screenshare.publisher.sink.FrameSink> frameSinkProvider;
    private Provider<platform.mobile.sdk.screenshare.settings.ServiceOptions> serviceOptionsProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.status.StatusTimer> statusTimerMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.publisher.Publisher> publisherProvider;
    private Provider<Handler> handlerProvider;
    private Provider<platform.mobile.sdk.screenshare.status.StatusTimer> statusTimerProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.publisher.PublisherController> publisherControllerMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.state.StateStore> stateStoreProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.status.StatusController> statusControllerMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.publisher.PublisherController> publisherControllerProvider;
    private Provider<SosService> serviceProvider;
    private Provider<platform.mobile.sdk.screenshare.status.StatusController> statusControllerProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.monitor.InterruptionMonitor> interruptionMonitorMembersInjector;
    private MembersInjector<platform.mobile.sdk.screenshare.display.ScreenGeometry> screenGeometryMembersInjector;
    private Provider<platform.mobile.sdk.screenshare.status.StatusSource> statusSourceProvider;
    private Provider<platform.mobile.sdk.screenshare.monitor.InterruptionMonitor> interruptionMonitorProvider;
    private MembersInjector<platform.mobile.sdk.screenshare.display.RotationTracker> rotationTrackerMembersInjector;
    private MembersInjector<platform.mobile.sdk.screenshare.capture.ScreenCapturer> screenCapturerMembersInjector;
    private MembersInjector<platform.mobile.sdk.screenshare.monitor.ConnectionMonitor> connectionMonitorMembersInjector;
    private Provider<Display> displayProvider;
    private Provider<platform.mobile.sdk.screenshare.capture.ScreenCapturer> screenCapturerProvider;
    private Provider<platform.mobile.sdk.screenshare.monitor.ConnectionMonitor> connectionMonitorProvider;
    private MembersInjector<app.screen.OrientationReceiver> orientationReceiverMembersInjector;
    private MembersInjector<platform.mobile.sdk.screenshare.capture.OverlayCapturer> overlayCapturerMembersInjector;
    private Provider<MediaPlayer> mediaPlayerProvider;
    /**
     * These holder objects are created with the component and filled in during initialization.
     * Their fields are written and then read back by neighbouring lines, so within each group the
     * write must stay before the read.
     */
    private final platform.mobile.sdk.screenshare.capture.CapturePackageProxy capturePackageProxy = new platform.mobile.sdk.screenshare.capture.CapturePackageProxy();
    private final platform.mobile.sdk.screenshare.pointer.PointerPackageProxy pointerPackageProxy = new platform.mobile.sdk.screenshare.pointer.PointerPackageProxy();
    private final platform.mobile.sdk.screenshare.drawing.DrawingPackageProxy drawingPackageProxy = new platform.mobile.sdk.screenshare.drawing.DrawingPackageProxy();
    private final platform.mobile.sdk.screenshare.phone.PhonePackageProxy phonePackageProxy = new platform.mobile.sdk.screenshare.phone.PhonePackageProxy();
    private final platform.mobile.sdk.screenshare.stream.StreamPackageProxy streamPackageProxy = new platform.mobile.sdk.screenshare.stream.StreamPackageProxy();
    private final com.salesforce.android.sos.onboarding.OnboardingPackageProxy onboardingPackageProxy = new com.salesforce.android.sos.onboarding.OnboardingPackageProxy();

    /**
     * The three steps must run in this order. initialize2 reads providers that initialize sets,
     * such as screenGeometryProvider, statusSourceProvider and captureManagerProvider. initialize3
     * reads permissionCheckerProvider from initialize, and typefaceProvider, requestCodeProvider
     * and the onboarding holder's permission listener from initialize2.
     */
    private DaggerServiceComponent(Builder builder) {
        initialize(builder);
        initialize2(builder);
        initialize3(builder);
    }

    /**
     * The constructor is private, so this builder is the only way to obtain a component.
     */
    public static Builder builder() {
        return new Builder();
    }

    private void initialize(Builder builder) {
        // Almost every injector below takes this provider, and most platform lookups take the
        // context provider on the next line, so both are set first.
        eventBusProvider = d.b.c_2.a(ServiceModule_ProvideEventBusFactory.create(builder.serviceModule));
        contextProvider = ServiceModule_ProvideContextFactory.create(builder.serviceModule);
        bitmapProvider = platform.mobile.sdk.screenshare.capture.CaptureModule_ProvideBitmapFactory.create(builder.captureModule, contextProvider);
        bitmapPoolMembersInjector = platform.mobile.sdk.screenshare.capture.BitmapPool_MembersInjector.create(bitmapProvider);
        bitmapPoolProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.capture.BitmapPool_Factory.create(bitmapPoolMembersInjector));
        // captureHandlerProvider comes from the capture module and is distinct from
        // handlerProvider, which comes from the service module. The scheduler, masked view
        // tracker, foreground monitor, capture manager, stream session and frame sink take this
        // one. The status timer, quality monitor, video window controller and SosService take the
        // other. Both have type Provider<Handler>, so swapping them still compiles.
        captureHandlerProvider = platform.mobile.sdk.screenshare.capture.CaptureModule_ProvideHandlerFactory.create(builder.captureModule);
        captureSchedulerMembersInjector = platform.mobile.sdk.screenshare.capture.CaptureScheduler_MembersInjector.create(captureHandlerProvider);
        captureSchedulerProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.capture.CaptureScheduler_Factory.create(captureSchedulerMembersInjector));
        screenMonitorMembersInjector = platform.mobile.sdk.screenshare.monitor.ScreenMonitor_MembersInjector.create(eventBusProvider);
        screenMonitorProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.monitor.ScreenMonitor_Factory.create(screenMonitorMembersInjector));
        sessionSettingsProvider = ServiceModule_ProvideSettingsFactory.create(builder.serviceModule);
        // resourceIdProvider, videoMarginProvider and requestCodeProvider are all
        // Provider<Integer>. The types do not tell them apart, so passing one where another
        // belongs compiles without complaint.
        resourceIdProvider = ServiceModule_ProvideResourceIdFactory.create(builder.serviceModule);
        themeResourcesMembersInjector = platform.mobile.sdk.screenshare.overlay.ThemeResources_MembersInjector.create(contextProvider, sessionSettingsProvider, resourceIdProvider);
        themeResourcesProvider = platform.mobile.sdk.screenshare.overlay.ThemeResources_Factory.create(themeResourcesMembersInjector);
        // Capture settings depend on theme resources, which in turn need the context, session
        // settings and resource id, so those three providers are set above.
        captureSettingsMembersInjector = CaptureSettings_MembersInjector.create(eventBusProvider, sessionSettingsProvider, themeResourcesProvider);
        captureSettingsProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.capture.CaptureSettings_Factory.create(captureSettingsMembersInjector));
        captureSourceProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.capture.CaptureModule_ProvideCaptureSourceFactory.create(builder.captureModule, captureSettingsProvider));
        // The state manager takes the bitmap pool, capture scheduler, screen monitor and capture
        // source, which is why those four are built at the start of this method.
        serviceStateManagerProvider = d.b.c_2.a(ServiceStateManager_Factory.create(d.b.b_2.a(), eventBusProvider, bitmapPoolProvider, captureSchedulerProvider, screenMonitorProvider, captureSourceProvider));
        serviceOptionsProvider = ServiceModule_ProvideServiceOptionsFactory.create(builder.serviceModule);
        handlerProvider = ServiceModule_ProvideHandlerFactory.create(builder.serviceModule);
        stateStoreProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.state.StateModule_ProvideStateStoreFactory.create(builder.stateModule, eventBusProvider));
        serviceProvider = ServiceModule_ProvideServiceFactory.create(builder.serviceModule);
        screenGeometryMembersInjector = platform.mobile.sdk.screenshare.display.ScreenGeometry_MembersInjector.create(eventBusProvider);
        rotationTrackerMembersInjector = platform.mobile.sdk.screenshare.display.RotationTracker_MembersInjector.create(eventBusProvider);
        displayProvider = app.screen.DisplayModule_ProvideDisplayFactory.create(builder.displayModule, contextProvider);
        orientationReceiverMembersInjector = app.screen.OrientationReceiver_MembersInjector.create(d.b.b_2.a(), eventBusProvider, contextProvider);
        orientationReceiverProvider = platform.mobile.sdk.screenshare.display.OrientationReceiver_Factory.create(orientationReceiverMembersInjector);
        // The same orientation source provider object goes to the rotation tracker, the screen
        // geometry and the agent session base injector.
        orientationSourceProvider = platform.mobile.sdk.screenshare.display.DisplayModule_ProvideOrientationSourceFactory.create(builder.displayModule, orientationReceiverProvider);
        rotationTrackerProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.display.RotationTracker_Factory.create(rotationTrackerMembersInjector, displayProvider, orientationSourceProvider));
        rotationSourceProvider = platform.mobile.sdk.screenshare.display.DisplayModule_ProvideRotationSourceFactory.create(builder.displayModule, rotationTrackerProvider);
        stateReaderProvider = platform.mobile.sdk.screenshare.state.StateModule_ProvideStateReaderFactory.create(builder.stateModule, stateStoreProvider);
        displaySizeTrackerMembersInjector = app.screen.DisplaySizeTracker_MembersInjector.create(eventBusProvider, stateReaderProvider);
        resourcesProvider = d.b.c_2.a(ServiceModule_ProvideResourcesFactory.create(builder.serviceModule, contextProvider));
        displaySizeTrackerProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.display.DisplaySizeTracker_Factory.create(displaySizeTrackerMembersInjector, resourcesProvider, stateReaderProvider));
        sizeSourceProvider = platform.mobile.sdk.screenshare.display.DisplayModule_ProvideSizeSourceFactory.create(builder.displayModule, displaySizeTrackerProvider);
        // Screen geometry combines the rotation, size and orientation sources. Both chains,
        // display then rotation tracker and state reader then size tracker, must be complete
        // before this line.
        screenGeometryProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.display.ScreenGeometry_Factory.create(screenGeometryMembersInjector, rotationSourceProvider, sizeSourceProvider, orientationSourceProvider));
        windowManagerProvider = ServiceModule_ProvideWindowManagerFactory.create(builder.serviceModule, contextProvider);
        overlayWindowMembersInjector = platform.mobile.sdk.screenshare.overlay.OverlayWindow_MembersInjector.create(serviceProvider, sessionSettingsProvider, eventBusProvider, windowManagerProvider);
        MembersInjector<platform.mobile.sdk.screenshare.overlay.OverlayWindow> overlayWindowInjector = overlayWindowMembersInjector;
        d.b.b_2.a(overlayWindowInjector);
        // The subclass adds no members of its own and reuses the injector of its superclass.
        defaultOverlayWindowMembersInjector = (MembersInjector<platform.mobile.sdk.screenshare.overlay.DefaultOverlayWindow>) (MembersInjector) overlayWindowInjector;
        defaultOverlayWindowProvider = platform.mobile.sdk.screenshare.overlay.DefaultOverlayWindow_Factory.create(defaultOverlayWindowMembersInjector);
        overlayWindowProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.capture.CaptureModule_ProvideOverlayWindowFactory.create(builder.captureModule, defaultOverlayWindowProvider));
        agentSessionBaseMembersInjector = platform.mobile.sdk.screenshare.agent.AgentSessionBase_MembersInjector.create(eventBusProvider, sessionSettingsProvider, serviceProvider, captureSourceProvider, screenGeometryProvider, orientationSourceProvider, overlayWindowProvider);
        MembersInjector<platform.mobile.sdk.screenshare.agent.AgentSessionBase> agentSessionInjector = agentSessionBaseMembersInjector;
        d.b.b_2.a(agentSessionInjector);
        // The RemoteAgentSession injector is the AgentSessionBase injector under an unchecked
        // cast. It sets only the members the base injector knows about, so any injected member
        // declared in RemoteAgentSession itself stays unset.
        remoteAgentSessionMembersInjector = (MembersInjector<platform.mobile.sdk.screenshare.session.RemoteAgentSession>) (MembersInjector) agentSessionInjector;
        agentConnectionProvider = ServiceModule_ProvideAgentConnectionFactory.create(builder.serviceModule);
        clientConfigProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.session.SessionModule_ProvideClientConfigFactory.create(builder.sessionModule));
        httpTransportProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.session.SessionModule_ProvideTransportFactory.create(builder.sessionModule));
        apiClientProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.session.SessionModule_ProvideApiClientFactory.create(builder.sessionModule, clientConfigProvider, httpTransportProvider));
        connectionWatcherProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.session.SessionModule_ProvideConnectionWatcherFactory.create(builder.sessionModule, contextProvider));
        activityTrackerProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.session.SessionModule_ProvideActivityTrackerFactory.create(builder.sessionModule, contextProvider));
        // The message serializer factory is created inline and not kept in a field, so no other
        // binding in this component receives it.
        remoteAgentSessionProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.session.RemoteAgentSession_Factory.create(remoteAgentSessionMembersInjector, serviceOptionsProvider, agentConnectionProvider, apiClientProvider, connectionWatcherProvider, activityTrackerProvider, httpTransportProvider, platform.mobile.sdk.screenshare.session.message.MessageSerializer_Factory.create(), eventBusProvider));
        agentSessionProvider = platform.mobile.sdk.screenshare.agent.AgentModule_ProvideAgentSessionFactory.create(builder.agentModule, remoteAgentSessionProvider);
        metricsTrackerProvider = d.b.c_2.a(ServiceModule_ProvideMetricsTrackerFactory.create(builder.serviceModule));
        maskFlagsProvider = platform.mobile.sdk.screenshare.masking.MaskingModule_ProvideMaskFlagsFactory.create(builder.maskingModule);
        maskedViewTrackerMembersInjector = platform.mobile.sdk.screenshare.masking.MaskedViewTracker_MembersInjector.create(captureSourceProvider, maskFlagsProvider, eventBusProvider, captureHandlerProvider);
        maskedViewTrackerProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.masking.MaskedViewTracker_Factory.create(maskedViewTrackerMembersInjector));
        maskedViewSourceProvider = platform.mobile.sdk.screenshare.masking.MaskingModule_ProvideMaskedViewSourceFactory.create(builder.maskingModule, maskedViewTrackerProvider);
        captureStateTrackerMembersInjector = platform.mobile.sdk.screenshare.capture.CaptureStateTracker_MembersInjector.create(eventBusProvider, stateReaderProvider);
        captureStateTrackerProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.capture.CaptureStateTracker_Factory.create(captureStateTrackerMembersInjector));
        executorProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.capture.CaptureModule_ProvideExecutorFactory.create(builder.captureModule));
        foregroundMonitorMembersInjector = platform.mobile.sdk.screenshare.monitor.ForegroundMonitor_MembersInjector.create(eventBusProvider, stateReaderProvider, captureHandlerProvider);
        foregroundMonitorProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.monitor.ForegroundMonitor_Factory.create(foregroundMonitorMembersInjector));
        networkMonitorMembersInjector = platform.mobile.sdk.screenshare.network.NetworkMonitor_MembersInjector.create(d.b.b_2.a(), eventBusProvider, contextProvider);
        networkMonitorProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.network.NetworkMonitor_Factory.create(networkMonitorMembersInjector));
        networkStatusProvider = platform.mobile.sdk.screenshare.network.NetworkModule_ProvideNetworkStatusFactory.create(builder.networkModule, networkMonitorProvider);
        activityLauncherProvider = ServiceModule_ProvideActivityLauncherFactory.create(builder.serviceModule);
        sharedPreferencesProvider = ServiceModule_ProvideSharedPreferencesFactory.create(builder.serviceModule, contextProvider);
        permissionsProvider = com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionsFactory.create(builder.onboardingModule, sessionSettingsProvider, themeResourcesProvider);
        defaultPermissionCheckerMembersInjector = com.salesforce.android.sos.onboarding.DefaultPermissionChecker_MembersInjector.create(eventBusProvider, contextProvider, activityLauncherProvider, stateReaderProvider, sharedPreferencesProvider, permissionsProvider);
        defaultPermissionCheckerProvider = d.b.c_2.a(com.salesforce.android.sos.onboarding.DefaultPermissionChecker_Factory.create(defaultPermissionCheckerMembersInjector));
        // The permission checker binding is built on top of the default checker provider, and both
        // are handed out. SosService and the permission listener get
        // defaultPermissionCheckerProvider, while the status controller and the permissions dialog
        // injector get this one.
        permissionCheckerProvider = d.b.c_2.a(com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionCheckerFactory.create(builder.onboardingModule, defaultPermissionCheckerProvider));
        statusTimerMembersInjector = platform.mobile.sdk.screenshare.status.StatusTimer_MembersInjector.create(eventBusProvider, handlerProvider);
        statusTimerProvider = platform.mobile.sdk.screenshare.status.StatusTimer_Factory.create(statusTimerMembersInjector);
        statusControllerMembersInjector = platform.mobile.sdk.screenshare.status.StatusController_MembersInjector.create(eventBusProvider, foregroundMonitorProvider, networkStatusProvider, sessionSettingsProvider, permissionCheckerProvider, statusTimerProvider);
        statusControllerProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.status.StatusController_Factory.create(statusControllerMembersInjector));
        // The screen capturer and capture manager read statusSourceProvider here, and many
        // controllers in initialize2 read it too, so it must be set before both.
        statusSourceProvider = platform.mobile.sdk.screenshare.status.StatusModule_ProvideStatusSourceFactory.create(builder.statusModule, statusControllerProvider);
        screenCapturerMembersInjector = platform.mobile.sdk.screenshare.capture.ScreenCapturer_MembersInjector.create(metricsTrackerProvider, maskedViewSourceProvider, captureStateTrackerProvider, executorProvider, stateReaderProvider, bitmapPoolProvider, captureSchedulerProvider, sessionSettingsProvider, statusSourceProvider);
        screenCapturerProvider = platform.mobile.sdk.screenshare.capture.ScreenCapturer_Factory.create(screenCapturerMembersInjector);
        overlayCapturerMembersInjector = platform.mobile.sdk.screenshare.capture.OverlayCapturer_MembersInjector.create(metricsTrackerProvider, overlayWindowProvider, executorProvider, sessionSettingsProvider);
        overlayCapturerProvider = platform.mobile.sdk.screenshare.capture.OverlayCapturer_Factory.create(overlayCapturerMembersInjector);
        // The frame encoder injector is stored on the capture holder and read back by the next two
        // statements. The provider built from it then goes to the capture manager.
        capturePackageProxy.frameEncoderMembersInjector = platform.mobile.sdk.screenshare.capture.FrameEncoder_MembersInjector.create(metricsTrackerProvider);
        platform.mobile.sdk.screenshare.capture.CapturePackageProxy captureProxy = capturePackageProxy;
        captureProxy.frameEncoderProvider = platform.mobile.sdk.screenshare.capture.FrameEncoder_Factory.create(captureProxy.frameEncoderMembersInjector);
        captureManagerMembersInjector = platform.mobile.sdk.screenshare.capture.CaptureManager_MembersInjector.create(eventBusProvider, stateReaderProvider, screenGeometryProvider, sessionSettingsProvider, screenCapturerProvider, overlayCapturerProvider, capturePackageProxy.frameEncoderProvider, captureSourceProvider, captureHandlerProvider, statusSourceProvider);
        captureManagerProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.capture.CaptureManager_Factory.create(captureManagerMembersInjector));
        serviceEventHandlerMembersInjector = ServiceEventHandler_MembersInjector.create(eventBusProvider);
        serviceEventHandlerProvider = ServiceEventHandler_Factory.create(serviceEventHandlerMembersInjector);
        networkInfoProvider = ServiceModule_ProvideNetworkInfoFactory.create(builder.serviceModule, contextProvider);
        connectivityMonitorMembersInjector = ConnectivityMonitor_MembersInjector.create(serviceProvider, eventBusProvider, networkInfoProvider);
        connectivityMonitorProvider = d.b.c_2.a(ConnectivityMonitor_Factory.create(connectivityMonitorMembersInjector));
        qualitySamplerMembersInjector = platform.mobile.sdk.screenshare.quality.QualitySampler_MembersInjector.create(sessionSettingsProvider, stateReaderProvider);
        qualitySamplerProvider = platform.mobile.sdk.screenshare.quality.QualitySampler_Factory.create(qualitySamplerMembersInjector);
        qualityMonitorMembersInjector = app.quality.QualityMonitor_MembersInjector.create(qualitySamplerProvider, eventBusProvider, handlerProvider, sessionSettingsProvider);
        qualityMonitorProvider = d.b.c_2.a(app.quality.QualityMonitor_Factory.create(qualityMonitorMembersInjector));
    }

    private void initialize2(Builder builder) {
        // The pointer state provider is created first because the renderer, the controller and the
        // pointer overlay all receive this same provider object.
        pointerPackageProxy.stateProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.pointer.PointerState_Factory.create());
        platform.mobile.sdk.screenshare.pointer.PointerPackageProxy rendererProxy = pointerPackageProxy;
        rendererProxy.rendererMembersInjector = platform.mobile.sdk.screenshare.pointer.PointerRenderer_MembersInjector.create(rendererProxy.stateProvider, screenGeometryProvider, sessionSettingsProvider, serviceProvider);
        platform.mobile.sdk.screenshare.pointer.PointerPackageProxy rendererFactoryProxy = pointerPackageProxy;
        rendererFactoryProxy.rendererProvider = platform.mobile.sdk.screenshare.pointer.PointerRenderer_Factory.create(rendererFactoryProxy.rendererMembersInjector);
        pointerPackageProxy.animatorMembersInjector = platform.mobile.sdk.screenshare.pointer.PointerAnimator_MembersInjector.create(eventBusProvider);
        platform.mobile.sdk.screenshare.pointer.PointerPackageProxy animatorProxy = pointerPackageProxy;
        animatorProxy.animatorProvider = platform.mobile.sdk.screenshare.pointer.PointerAnimator_Factory.create(animatorProxy.animatorMembersInjector);
        Provider<e.a.a.c_2> busProvider = eventBusProvider;
        platform.mobile.sdk.screenshare.pointer.PointerPackageProxy controllerProxy = pointerPackageProxy;
        // This reads the renderer, state and animator providers from the pointer holder, so all
        // three assignments above must come first.
        pointerControllerMembersInjector = platform.mobile.sdk.screenshare.pointer.PointerController_MembersInjector.create(busProvider, controllerProxy.rendererProvider, controllerProxy.stateProvider, controllerProxy.animatorProvider);
        pointerControllerProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.pointer.PointerController_Factory.create(pointerControllerMembersInjector));
        pathProvider = platform.mobile.sdk.screenshare.drawing.DrawingModule_ProvidePathFactory.create(builder.drawingModule);
        drawingPackageProxy.drawingViewProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.drawing.DrawingView_Factory.create(d.b.b_2.a(), contextProvider, pathProvider));
        drawingControllerMembersInjector = platform.mobile.sdk.screenshare.drawing.DrawingController_MembersInjector.create(contextProvider, eventBusProvider, drawingPackageProxy.drawingViewProvider, resourcesProvider, stateReaderProvider, statusSourceProvider, screenGeometryProvider, sizeSourceProvider, captureSourceProvider);
        drawingControllerProvider = platform.mobile.sdk.screenshare.drawing.DrawingController_Factory.create(drawingControllerMembersInjector);
        controlBarStyleProvider = platform.mobile.sdk.screenshare.controls.ControlBar_Style_Factory.create(sessionSettingsProvider);
        controlBarMembersInjector = platform.mobile.sdk.screenshare.controls.ControlBar_MembersInjector.create(eventBusProvider, controlBarStyleProvider);
        controlBarProvider = platform.mobile.sdk.screenshare.controls.ControlBar_Factory.create(controlBarMembersInjector);
        controlBarPresenterMembersInjector = platform.mobile.sdk.screenshare.controls.ControlBarPresenter_MembersInjector.create(eventBusProvider, contextProvider, controlBarProvider, metricsTrackerProvider);
        controlBarPresenterProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.controls.ControlBarPresenter_Factory.create(controlBarPresenterMembersInjector));
        cameraSourceProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.camera.CameraModule_ProvideCameraSourceFactory.create(builder.cameraModule, contextProvider, screenGeometryProvider, sessionSettingsProvider, themeResourcesProvider));
        // The agent messenger and the agent session both come from the same
        // remoteAgentSessionProvider object.
        agentMessengerProvider = platform.mobile.sdk.screenshare.agent.AgentModule_ProvideAgentMessengerFactory.create(builder.agentModule, remoteAgentSessionProvider);
        cameraControllerMembersInjector = platform.mobile.sdk.screenshare.camera.CameraController_MembersInjector.create(contextProvider, eventBusProvider, sessionSettingsProvider, cameraSourceProvider, captureSourceProvider, screenGeometryProvider, agentMessengerProvider, statusSourceProvider);
        cameraControllerProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.camera.CameraController_Factory.create(cameraControllerMembersInjector));
        phonePackageProxy.callStateListenerMembersInjector = platform.mobile.sdk.screenshare.phone.CallStateListener_MembersInjector.create(contextProvider);
        platform.mobile.sdk.screenshare.phone.PhonePackageProxy phoneProxy = phonePackageProxy;
        phoneProxy.callStateListenerProvider = platform.mobile.sdk.screenshare.phone.CallStateListener_Factory.create(phoneProxy.callStateListenerMembersInjector);
        callMonitorMembersInjector = platform.mobile.sdk.screenshare.phone.CallMonitor_MembersInjector.create(eventBusProvider, phonePackageProxy.callStateListenerProvider, maskedViewSourceProvider, sessionSettingsProvider, statusSourceProvider, captureSourceProvider);
        callMonitorProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.phone.CallMonitor_Factory.create(callMonitorMembersInjector));
        pointerOverlayMembersInjector = platform.mobile.sdk.screenshare.pointer.PointerOverlay_MembersInjector.create(eventBusProvider, contextProvider, captureSourceProvider, pointerPackageProxy.stateProvider);
        pointerOverlayProvider = platform.mobile.sdk.screenshare.pointer.PointerOverlay_Factory.create(pointerOverlayMembersInjector);
        audioToggleMembersInjector = platform.mobile.sdk.screenshare.controls.AudioToggle_MembersInjector.create(eventBusProvider);
        audioToggleProvider = platform.mobile.sdk.screenshare.controls.AudioToggle_Factory.create(audioToggleMembersInjector);
        sessionControlsMembersInjector = platform.mobile.sdk.screenshare.controls.SessionControls_MembersInjector.create(eventBusProvider, metricsTrackerProvider, controlBarPresenterProvider, contextProvider, sessionSettingsProvider, captureManagerProvider, statusSourceProvider, audioToggleProvider);
        sessionControlsProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.controls.SessionControls_Factory.create(sessionControlsMembersInjector));
        streamPackageProxy.audioTrackMembersInjector = platform.mobile.sdk.screenshare.stream.LocalAudioTrack_MembersInjector.create(eventBusProvider);
        platform.mobile.sdk.screenshare.stream.StreamPackageProxy streamProxy = streamPackageProxy;
        streamProxy.audioTrackProvider = platform.mobile.sdk.screenshare.stream.LocalAudioTrack_Factory.create(streamProxy.audioTrackMembersInjector);
        streamPackageProxy.videoTrackMembersInjector = platform.mobile.sdk.screenshare.stream.LocalVideoTrack_MembersInjector.create(eventBusProvider);
        platform.mobile.sdk.screenshare.stream.StreamPackageProxy videoTrackProxy = streamPackageProxy;
        videoTrackProxy.videoTrackProvider = platform.mobile.sdk.screenshare.stream.LocalVideoTrack_Factory.create(videoTrackProxy.videoTrackMembersInjector);
        platform.mobile.sdk.screenshare.stream.StreamPackageProxy tracksProxy = streamPackageProxy;
        // Local tracks read both the audio and the video track providers from the stream holder,
        // so those two are built first.
        tracksProxy.localTracksMembersInjector = platform.mobile.sdk.screenshare.stream.LocalTracks_MembersInjector.create(tracksProxy.audioTrackProvider, tracksProxy.videoTrackProvider);
        platform.mobile.sdk.screenshare.stream.StreamPackageProxy tracksFactoryProxy = streamPackageProxy;
        tracksFactoryProxy.localTracksProvider = platform.mobile.sdk.screenshare.stream.LocalTracks_Factory.create(tracksFactoryProxy.localTracksMembersInjector);
        // The audio and video settings factories are created inline and reach only the stream
        // session injector.
        streamSessionMembersInjector = platform.mobile.sdk.screenshare.stream.StreamSession_MembersInjector.create(eventBusProvider, sessionControlsProvider, metricsTrackerProvider, contextProvider, platform.mobile.sdk.screenshare.stream.AudioSettings_Factory.create(), statusSourceProvider, platform.mobile.sdk.screenshare.stream.VideoSettings_Factory.create(), streamPackageProxy.localTracksProvider, captureHandlerProvider);
        streamSessionProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.stream.StreamSession_Factory.create(streamSessionMembersInjector, sessionSettingsProvider));
        streamSourceProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.stream.StreamModule_ProvideStreamSourceFactory.create(builder.streamModule, streamSessionProvider));
        frameSinkMembersInjector = platform.mobile.sdk.screenshare.publisher.sink.FrameSink_MembersInjector.create(captureHandlerProvider, streamSourceProvider);
        frameSinkProvider = platform.mobile.sdk.screenshare.publisher.sink.FrameSink_Factory.create(frameSinkMembersInjector);
        // The publisher chain runs stream session, stream source, frame sink, publisher, then
        // publisher controller. Each step takes the provider built by the one before, so the order
        // is fixed.
        publisherProvider = platform.mobile.sdk.screenshare.publisher.PublisherModule_ProvidePublisherFactory.create(builder.publisherModule, frameSinkProvider);
        publisherControllerMembersInjector = platform.mobile.sdk.screenshare.publisher.PublisherController_MembersInjector.create(eventBusProvider, publisherProvider);
        publisherControllerProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.publisher.PublisherController_Factory.create(publisherControllerMembersInjector));
        interruptionMonitorMembersInjector = platform.mobile.sdk.screenshare.monitor.InterruptionMonitor_MembersInjector.create(eventBusProvider);
        interruptionMonitorProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.monitor.InterruptionMonitor_Factory.create(interruptionMonitorMembersInjector));
        connectionMonitorMembersInjector = platform.mobile.sdk.screenshare.monitor.ConnectionMonitor_MembersInjector.create(contextProvider, eventBusProvider);
        connectionMonitorProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.monitor.ConnectionMonitor_Factory.create(connectionMonitorMembersInjector));
        mediaPlayerProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.sound.SoundModule_ProvideMediaPlayerFactory.create(builder.soundModule));
        soundPlayerMembersInjector = platform.mobile.sdk.screenshare.sound.SoundPlayer_MembersInjector.create(contextProvider, sessionSettingsProvider, mediaPlayerProvider);
        soundPlayerProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.sound.SoundPlayer_Factory.create(soundPlayerMembersInjector));
        soundControllerMembersInjector = platform.mobile.sdk.screenshare.sound.SoundController_MembersInjector.create(eventBusProvider, soundPlayerProvider, sessionSettingsProvider);
        soundControllerProvider = platform.mobile.sdk.screenshare.sound.SoundController_Factory.create(soundControllerMembersInjector);
        notificationControllerMembersInjector = NotificationController_MembersInjector.create(eventBusProvider, contextProvider, sessionSettingsProvider);
        notificationControllerProvider = d.b.c_2.a(NotificationController_Factory.create(notificationControllerMembersInjector));
        onboardingControllerMembersInjector = com.salesforce.android.sos.onboarding.OnboardingController_MembersInjector.create(eventBusProvider, contextProvider, activityLauncherProvider, sharedPreferencesProvider);
        onboardingControllerProvider = d.b.c_2.a(com.salesforce.android.sos.onboarding.OnboardingController_Factory.create(onboardingControllerMembersInjector));
        cameraToggleMembersInjector = platform.mobile.sdk.screenshare.controls.CameraToggle_MembersInjector.create(eventBusProvider);
        cameraToggleProvider = platform.mobile.sdk.screenshare.controls.CameraToggle_Factory.create(cameraToggleMembersInjector);
        screenShareToggleMembersInjector = platform.mobile.sdk.screenshare.controls.ScreenShareToggle_MembersInjector.create(eventBusProvider);
        screenShareToggleProvider = platform.mobile.sdk.screenshare.controls.ScreenShareToggle_Factory.create(screenShareToggleMembersInjector);
        endSessionButtonMembersInjector = platform.mobile.sdk.screenshare.controls.EndSessionButton_MembersInjector.create(eventBusProvider);
        endSessionButtonProvider = platform.mobile.sdk.screenshare.controls.EndSessionButton_Factory.create(endSessionButtonMembersInjector);
        controlPanelMembersInjector = platform.mobile.sdk.screenshare.controls.ControlPanel_MembersInjector.create(eventBusProvider, sessionSettingsProvider, contextProvider, statusSourceProvider, cameraToggleProvider, screenShareToggleProvider, endSessionButtonProvider);
        remoteVideoViewProvider = com.salesforce.android.sos.video.views.RemoteVideoView_Factory.create(d.b.b_2.a(), contextProvider);
        videoWindowControllerMembersInjector = com.salesforce.android.sos.ui.VideoWindowController_MembersInjector.create(eventBusProvider, captureSourceProvider, com.salesforce.android.sos.ui.layout.LayoutCalculator_Factory.create(), remoteVideoViewProvider, handlerProvider);
        videoWindowControllerProvider = d.b.c_2.a(com.salesforce.android.sos.ui.VideoWindowController_Factory.create(videoWindowControllerMembersInjector));
        // The control panel factory takes videoWindowControllerProvider. That is why the video
        // window controller is built between the control panel's injector and its provider.
        controlPanelProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.controls.ControlPanel_Factory.create(controlPanelMembersInjector, metricsTrackerProvider, videoWindowControllerProvider));
        powerMonitorMembersInjector = platform.mobile.sdk.screenshare.monitor.PowerMonitor_MembersInjector.create(eventBusProvider);
        powerMonitorProvider = platform.mobile.sdk.screenshare.monitor.PowerMonitor_Factory.create(powerMonitorMembersInjector);
        memoryMonitorMembersInjector = platform.mobile.sdk.screenshare.monitor.MemoryMonitor_MembersInjector.create(eventBusProvider);
        memoryMonitorProvider = d.b.c_2.a(platform.mobile.sdk.screenshare.monitor.MemoryMonitor_Factory.create(memoryMonitorMembersInjector));
        videoContainerViewProvider = d.b.c_2.a(com.salesforce.android.sos.video.VideoModule_ProvideVideoContainerFactory.create(builder.videoModule, contextProvider, overlayWindowProvider, activityLauncherProvider));
        typefaceProvider = ServiceModule_ProvideTypefaceFactory.create(builder.serviceModule, contextProvider, sessionSettingsProvider);
        floatingControlsProvider = d.b.c_2.a(com.salesforce.android.sos.video.VideoModule_ProvideFloatingControlsFactory.create(builder.videoModule, contextProvider));
        videoMarginProvider = d.b.c_2.a(com.salesforce.android.sos.video.VideoModule_ProvideVideoMarginFactory.create(builder.videoModule, resourcesProvider));
        videoControllerMembersInjector = com.salesforce.android.sos.video.VideoController_MembersInjector.create(eventBusProvider, contextProvider, activityLauncherProvider, overlayWindowProvider, videoContainerViewProvider, themeResourcesProvider, screenGeometryProvider, sizeSourceProvider, captureSourceProvider, statusSourceProvider, typefaceProvider, resourcesProvider, floatingControlsProvider, agentMessengerProvider, sessionSettingsProvider, videoMarginProvider);
        videoControllerProvider = d.b.c_2.a(com.salesforce.android.sos.video.VideoController_Factory.create(videoControllerMembersInjector));
        // Arguments are matched by position to SosService_MembersInjector.create, so the order
        // here must follow that method's parameters.
        sosServiceMembersInjector = SosService_MembersInjector.create(d.b.b_2.a(), eventBusProvider, serviceStateManagerProvider, serviceOptionsProvider, sessionSettingsProvider, handlerProvider, stateStoreProvider, agentSessionProvider, captureManagerProvider, serviceEventHandlerProvider, connectivityMonitorProvider, orientationReceiverProvider, foregroundMonitorProvider, qualityMonitorProvider, pointerControllerProvider, drawingControllerProvider, controlBarPresenterProvider, cameraControllerProvider, callMonitorProvider, statusControllerProvider, networkMonitorProvider, pointerOverlayProvider,
                captureSettingsProvider, publisherControllerProvider, captureStateTrackerProvider, maskedViewTrackerProvider, interruptionMonitorProvider, connectionMonitorProvider, soundControllerProvider, notificationControllerProvider, onboardingControllerProvider, defaultPermissionCheckerProvider, controlPanelProvider, powerMonitorProvider, screenMonitorProvider, memoryMonitorProvider, videoControllerProvider, streamSessionProvider, sessionControlsProvider, videoWindowControllerProvider, rotationTrackerProvider, displaySizeTrackerProvider, screenGeometryProvider);
        // The onboarding and permission listener providers live on the onboarding holder. The
        // dialog injectors in this method and in initialize3 read them back.
        onboardingPackageProxy.onboardingListenerProvider = com.salesforce.android.sos.onboarding.OnboardingModule_ProvideOnboardingListenerFactory.create(builder.onboardingModule, onboardingControllerProvider);
        pageLayoutsProvider = d.b.c_2.a(com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePageLayoutsFactory.create(builder.onboardingModule, sessionSettingsProvider));
        pageAdapterMembersInjector = com.salesforce.android.sos.onboarding.OnboardingPageAdapter_MembersInjector.create(d.b.b_2.a(), pageLayoutsProvider);
        pageAdapterProvider = com.salesforce.android.sos.onboarding.OnboardingPageAdapter_Factory.create(pageAdapterMembersInjector);
        com.salesforce.android.sos.onboarding.OnboardingDialog_MembersInjector.create(d.b.b_2.a(), typefaceProvider, onboardingPackageProxy.onboardingListenerProvider, pageAdapterProvider);
        onboardingPackageProxy.permissionListenerProvider = com.salesforce.android.sos.onboarding.OnboardingModule_ProvidePermissionListenerFactory.create(builder.onboardingModule, defaultPermissionCheckerProvider);
        requestCodeProvider = com.salesforce.android.sos.onboarding.OnboardingModule_ProvideRequestCodeFactory.create(builder.onboardingModule);
    }

    private void initialize3(Builder builder) {
        com.salesforce.android.sos.onboarding.PermissionsDialog_MembersInjector.create(d.b.b_2.a(), permissionCheckerProvider, typefaceProvider, onboardingPackageProxy.permissionListenerProvider, requestCodeProvider, permissionsProvider);
    }

    @Override
    public void inject(SosService service) {
        // Delegates to the injector built in initialize2. Every provider it uses is set during
        // construction, so injecting right after build needs no further setup.
        sosServiceMembersInjector.injectMembers(service);
    }

    /**
     * Only the service module can be supplied. Every other module is created with its no-arg
     * constructor when build runs.
     */
    public static final class Builder {
        private platform.mobile.sdk.screenshare.state.StateModule stateModule;
        private app.capture.CaptureModule captureModule;
        private platform.mobile.sdk.screenshare.agent.AgentModule agentModule;
        private platform.mobile.sdk.screenshare.camera.CameraModule cameraModule;
        private platform.mobile.sdk.screenshare.drawing.DrawingModule drawingModule;
        private platform.mobile.sdk.screenshare.masking.MaskingModule maskingModule;
        private platform.mobile.sdk.screenshare.status.StatusModule statusModule;
        private platform.mobile.sdk.screenshare.publisher.PublisherModule publisherModule;
        private platform.mobile.sdk.screenshare.network.NetworkModule networkModule;
        private ServiceModule serviceModule;
        private platform.mobile.sdk.screenshare.sound.SoundModule soundModule;
        private app.screen.DisplayModule displayModule;
        private com.salesforce.android.sos.onboarding.OnboardingModule onboardingModule;
        private com.salesforce.android.sos.video.VideoModule videoModule;
        private platform.mobile.sdk.screenshare.stream.StreamModule streamModule;
        private app.meta.SessionModule sessionModule;

        private Builder() {}

        public Builder serviceModule(ServiceModule serviceModule) {
            // Rejects null at once instead of letting build fail later.
            if (serviceModule == null) {
                throw new NullPointerException("serviceModule");
            }
            this.serviceModule = serviceModule;
            return this;
        }

        /**
         * Modules made here stay in the builder's fields. A second build call reuses the same
         * module instances, including the same service module, instead of creating new ones.
         */
        public ServiceComponent build() {
            if (stateModule == null) {
                stateModule = new platform.mobile.sdk.screenshare.state.StateModule();
            }
            if (captureModule == null) {
                captureModule = new app.capture.CaptureModule();
            }
            if (agentModule == null) {
                agentModule = new platform.mobile.sdk.screenshare.agent.AgentModule();
            }
            if (cameraModule == null) {
                cameraModule = new platform.mobile.sdk.screenshare.camera.CameraModule();
            }
            if (drawingModule == null) {
                drawingModule = new platform.mobile.sdk.screenshare.drawing.DrawingModule();
            }
            if (maskingModule == null) {
                maskingModule = new platform.mobile.sdk.screenshare.masking.MaskingModule();
            }
            if (statusModule == null) {
                statusModule = new platform.mobile.sdk.screenshare.status.StatusModule();
            }
            if (publisherModule == null) {
                publisherModule = new platform.mobile.sdk.screenshare.publisher.PublisherModule();
            }
            if (networkModule == null) {
                networkModule = new platform.mobile.sdk.screenshare.network.NetworkModule();
            }
            // Without a service module none of the service bindings can be made, so build fails
            // with IllegalStateException. The defaults created above stay in the builder.
            if (serviceModule == null) {
                throw new IllegalStateException("serviceModule must be set");
            }
            if (soundModule == null) {
                soundModule = new platform.mobile.sdk.screenshare.sound.SoundModule();
            }
            if (displayModule == null) {
                displayModule = new app.screen.DisplayModule();
            }
            if (onboardingModule == null) {
                onboardingModule = new com.salesforce.android.sos.onboarding.OnboardingModule();
            }
            if (videoModule == null) {
                videoModule = new com.salesforce.android.sos.video.VideoModule();
            }
            if (streamModule == null) {
                streamModule = new platform.mobile.sdk.screenshare.stream.StreamModule();
            }
            if (sessionModule == null) {
                sessionModule = new app.meta.SessionModule();
            }
            return new DaggerServiceComponent(this);
        }
    }
}
