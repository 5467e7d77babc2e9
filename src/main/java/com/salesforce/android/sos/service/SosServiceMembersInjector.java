package com.salesforce.android.sos.service;

import android.app.Service;
import android.os.Handler;

import com.salesforce.android.sos.onboarding.DefaultPermissionManager;
import com.salesforce.android.sos.onboarding.SosOnboardingController;
import com.salesforce.android.sos.ui.SosVideoPresenter;
import com.salesforce.android.sos.video.VideoPresenter;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import lib.mobile.android.sos.account.Credentials;
import lib.mobile.android.sos.account.Token;
import lib.mobile.android.sos.account.User;
import app.events.activity.ActivityObserver;
import sdk.sos.session.SosConfiguration;
import lib.mobile.android.sos.api.SosOptions;
import app.capture.CaptureScheduler;
import app.capture.PreDrawTracker;
import app.capture.SharingStateMonitor;
import sos.session.SessionController;
import app.inject.context.ServiceHost;
import session.SessionLifecycle;
import app.meta.MetaProvider;
import c.f.a.d.monitor.BatteryReceiver;
import c.f.a.d.monitor.ChargeMonitor;
import c.f.a.d.monitor.IdleMonitor;
import c.f.a.d.monitor.IdleTracker;
import c.f.a.d.monitor.TrafficMonitor;
import c.f.a.d.monitor.WakeHoldMonitor;
import app.netcheck.NetCheckPresenter;
import sos.overlay.CanvasController;
import app.phonestate.PhoneStateMonitor;
import c.f.a.d.player.PlayerSession;
import app.quality.QualityMonitor;
import app.screen.DisplaySizeTracker;
import app.screen.OrientationReceiver;
import app.screen.ViewportScaler;
import app.screen.WindowInsetsTracker;
import app.ui.session.SessionBase;
import app.ui.session.SessionPresenter;
import sos.inject.OverlayController;
import app.suspension.SuspendableMonitor;

/**
 * Fills every package-private dependency field of SosService. Each injection calls get on every
 * provider once, in the order below. The constructor, create and injectMembers all list
 * dependencies in one order. Adding a dependency means adding a field, a constructor parameter, a
 * create parameter and an assignment, all in matching positions.
 */
public final class SosServiceMembersInjector implements MembersInjector<SosService> {
    /**
     * Runs before any SosService field is set, so the base Service members are in place first.
     */
    private final MembersInjector<Service> serviceMembersInjector;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<SosServiceBinder> binderProvider;

    private final Provider<SosOptions> optionsProvider;

    private final Provider<SosConfiguration> configurationProvider;

    private final Provider<Handler> handlerProvider;

    private final Provider<ActivityObserver> executorProvider;

    private final Provider<MetaProvider> reporterProvider;

    private final Provider<CaptureScheduler> managerProvider;

    /**
     * Provider names don't always match the field they fill. stateProvider fills sessionStore,
     * clockProvider fills clock, and sessionControllerProvider fills sessionController; go by the
     * assignments in injectMembers.
     */
    private final Provider<UncaughtExceptionReporter> stateProvider;

    private final Provider<ServiceNotificationManager> notificationFactoryProvider;

    private final Provider<OrientationReceiver> audioManagerProvider;

    private final Provider<ChargeMonitor> sessionProvider;

    private final Provider<SessionController> permissionsProvider;

    private final Provider<SessionPresenter> settingsProvider;

    private final Provider<CanvasController> trackerProvider;

    private final Provider<User> userProvider;

    private final Provider<OverlayController> networkProvider;

    private final Provider<ServiceHost> cameraProvider;

    private final Provider<SessionLifecycle> displayProvider;

    private final Provider<PhoneStateMonitor> locationProvider;

    private final Provider<SessionBase> analyticsProvider;

    private final Provider<SharingStateMonitor> clockProvider;

    private final Provider<NetCheckPresenter> logProvider;

    private final Provider<PreDrawTracker> eventsProvider;

    private final Provider<SuspendableMonitor> mediaProvider;

    private final Provider<TrafficMonitor> callProvider;

    private final Provider<BatteryReceiver> roomProvider;

    private final Provider<PlayerSession> chatProvider;

    private final Provider<ServiceRegistrar> registrarProvider;

    private final Provider<SosOnboardingController> onboardingProvider;

    private final Provider<DefaultPermissionManager> onboardingViewProvider;

    private final Provider<Token> tokenProvider;

    private final Provider<IdleTracker> pollProvider;

    private final Provider<WakeHoldMonitor> sessionControllerProvider;

    private final Provider<IdleMonitor> sessionStateProvider;

    private final Provider<VideoPresenter> videoProvider;

    private final Provider<QualityMonitor> webRtcProvider;

    private final Provider<Credentials> credentialsProvider;

    private final Provider<SosVideoPresenter> uiProvider;

    private final Provider<DisplaySizeTracker> audioRouteProvider;

    private final Provider<WindowInsetsTracker> audioSettingsProvider;

    private final Provider<ViewportScaler> audioFocusProvider;

    /**
     * The parameter order must match create exactly, because create forwards by position. Several
     * parameters share Provider types that differ only in their type argument.
     */
    public SosServiceMembersInjector(
            MembersInjector<Service> serviceMembersInjector,
            Provider<EventBus> eventBusProvider,
            Provider<SosServiceBinder> binderProvider,
            Provider<SosOptions> optionsProvider,
            Provider<SosConfiguration> configurationProvider,
            Provider<Handler> handlerProvider,
            Provider<ActivityObserver> executorProvider,
            Provider<MetaProvider> reporterProvider,
            Provider<CaptureScheduler> managerProvider,
            Provider<UncaughtExceptionReporter> stateProvider,
            Provider<ServiceNotificationManager> notificationFactoryProvider,
            Provider<OrientationReceiver> audioManagerProvider,
            Provider<ChargeMonitor> sessionProvider,
            Provider<SessionController> permissionsProvider,
            Provider<SessionPresenter> settingsProvider,
            Provider<CanvasController> trackerProvider,
            Provider<User> userProvider,
            Provider<OverlayController> networkProvider,
            Provider<ServiceHost> cameraProvider,
            Provider<SessionLifecycle> displayProvider,
            Provider<PhoneStateMonitor> locationProvider,
            Provider<SessionBase> analyticsProvider,
            Provider<SharingStateMonitor> clockProvider,
            Provider<NetCheckPresenter> logProvider,
            Provider<PreDrawTracker> eventsProvider,
            Provider<SuspendableMonitor> mediaProvider,
            Provider<TrafficMonitor> callProvider,
            Provider<BatteryReceiver> roomProvider,
            Provider<PlayerSession> chatProvider,
            Provider<ServiceRegistrar> registrarProvider,
            Provider<SosOnboardingController> onboardingProvider,
            Provider<DefaultPermissionManager> onboardingViewProvider,
            Provider<Token> tokenProvider,
            Provider<IdleTracker> pollProvider,
            Provider<WakeHoldMonitor> sessionControllerProvider,
            Provider<IdleMonitor> sessionStateProvider,
            Provider<VideoPresenter> videoProvider,
            Provider<QualityMonitor> webRtcProvider,
            Provider<Credentials> credentialsProvider,
            Provider<SosVideoPresenter> uiProvider,
            Provider<DisplaySizeTracker> audioRouteProvider,
            Provider<WindowInsetsTracker> audioSettingsProvider,
            Provider<ViewportScaler> audioFocusProvider) {
        this.serviceMembersInjector = serviceMembersInjector;
        this.eventBusProvider = eventBusProvider;
        this.binderProvider = binderProvider;
        this.optionsProvider = optionsProvider;
        this.configurationProvider = configurationProvider;
        this.handlerProvider = handlerProvider;
        this.executorProvider = executorProvider;
        this.reporterProvider = reporterProvider;
        this.managerProvider = managerProvider;
        this.stateProvider = stateProvider;
        this.notificationFactoryProvider = notificationFactoryProvider;
        this.audioManagerProvider = audioManagerProvider;
        this.sessionProvider = sessionProvider;
        this.permissionsProvider = permissionsProvider;
        this.settingsProvider = settingsProvider;
        this.trackerProvider = trackerProvider;
        this.userProvider = userProvider;
        this.networkProvider = networkProvider;
        this.cameraProvider = cameraProvider;
        this.displayProvider = displayProvider;
        this.locationProvider = locationProvider;
        this.analyticsProvider = analyticsProvider;
        this.clockProvider = clockProvider;
        this.logProvider = logProvider;
        this.eventsProvider = eventsProvider;
        this.mediaProvider = mediaProvider;
        this.callProvider = callProvider;
        this.roomProvider = roomProvider;
        this.chatProvider = chatProvider;
        this.registrarProvider = registrarProvider;
        this.onboardingProvider = onboardingProvider;
        this.onboardingViewProvider = onboardingViewProvider;
        this.tokenProvider = tokenProvider;
        this.pollProvider = pollProvider;
        this.sessionControllerProvider = sessionControllerProvider;
        this.sessionStateProvider = sessionStateProvider;
        this.videoProvider = videoProvider;
        this.webRtcProvider = webRtcProvider;
        this.credentialsProvider = credentialsProvider;
        this.uiProvider = uiProvider;
        this.audioRouteProvider = audioRouteProvider;
        this.audioSettingsProvider = audioSettingsProvider;
        this.audioFocusProvider = audioFocusProvider;
    }

    /**
     * Takes the same parameters, in the same order, as the constructor and forwards them
     * unchanged.
     */
    public static MembersInjector<SosService> create(
            MembersInjector<Service> serviceMembersInjector,
            Provider<EventBus> eventBusProvider,
            Provider<SosServiceBinder> binderProvider,
            Provider<SosOptions> optionsProvider,
            Provider<SosConfiguration> configurationProvider,
            Provider<Handler> handlerProvider,
            Provider<ActivityObserver> executorProvider,
            Provider<MetaProvider> reporterProvider,
            Provider<CaptureScheduler> managerProvider,
            Provider<UncaughtExceptionReporter> stateProvider,
            Provider<ServiceNotificationManager> notificationFactoryProvider,
            Provider<OrientationReceiver> audioManagerProvider,
            Provider<ChargeMonitor> sessionProvider,
            Provider<SessionController> permissionsProvider,
            Provider<SessionPresenter> settingsProvider,
            Provider<CanvasController> trackerProvider,
            Provider<User> userProvider,
            Provider<OverlayController> networkProvider,
            Provider<ServiceHost> cameraProvider,
            Provider<SessionLifecycle> displayProvider,
            Provider<PhoneStateMonitor> locationProvider,
            Provider<SessionBase> analyticsProvider,
            Provider<SharingStateMonitor> clockProvider,
            Provider<NetCheckPresenter> logProvider,
            Provider<PreDrawTracker> eventsProvider,
            Provider<SuspendableMonitor> mediaProvider,
            Provider<TrafficMonitor> callProvider,
            Provider<BatteryReceiver> roomProvider,
            Provider<PlayerSession> chatProvider,
            Provider<ServiceRegistrar> registrarProvider,
            Provider<SosOnboardingController> onboardingProvider,
            Provider<DefaultPermissionManager> onboardingViewProvider,
            Provider<Token> tokenProvider,
            Provider<IdleTracker> pollProvider,
            Provider<WakeHoldMonitor> sessionControllerProvider,
            Provider<IdleMonitor> sessionStateProvider,
            Provider<VideoPresenter> videoProvider,
            Provider<QualityMonitor> webRtcProvider,
            Provider<Credentials> credentialsProvider,
            Provider<SosVideoPresenter> uiProvider,
            Provider<DisplaySizeTracker> audioRouteProvider,
            Provider<WindowInsetsTracker> audioSettingsProvider,
            Provider<ViewportScaler> audioFocusProvider) {
        return new SosServiceMembersInjector(
                serviceMembersInjector,
                eventBusProvider,
                binderProvider,
                optionsProvider,
                configurationProvider,
                handlerProvider,
                executorProvider,
                reporterProvider,
                managerProvider,
                stateProvider,
                notificationFactoryProvider,
                audioManagerProvider,
                sessionProvider,
                permissionsProvider,
                settingsProvider,
                trackerProvider,
                userProvider,
                networkProvider,
                cameraProvider,
                displayProvider,
                locationProvider,
                analyticsProvider,
                clockProvider,
                logProvider,
                eventsProvider,
                mediaProvider,
                callProvider,
                roomProvider,
                chatProvider,
                registrarProvider,
                onboardingProvider,
                onboardingViewProvider,
                tokenProvider,
                pollProvider,
                sessionControllerProvider,
                sessionStateProvider,
                videoProvider,
                webRtcProvider,
                credentialsProvider,
                uiProvider,
                audioRouteProvider,
                audioSettingsProvider,
                audioFocusProvider);
    }

    @Override
    public void injectMembers(SosService instance) {
        // A null target is rejected before any provider is read, so a failed call has no side
        // effects on the providers.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base Service injection comes first, so later assignments are never overwritten by
        // it.
        serviceMembersInjector.injectMembers(instance);
        // SosService.onBind and requestStop both use eventBus, so it must be non-null once
        // injection finishes.
        instance.eventBus = eventBusProvider.get();
        // This is the object onBind returns to the client.
        instance.binder = binderProvider.get();
        // SosService.onBind declares locals with the same names as these two fields. Only this
        // injector sets the fields themselves.
        instance.options = optionsProvider.get();
        instance.configuration = configurationProvider.get();
        // onBind posts its display update to this handler.
        instance.handler = handlerProvider.get();
        instance.executor = executorProvider.get();
        instance.reporter = reporterProvider.get();
        instance.manager = managerProvider.get();
        instance.sessionStore = stateProvider.get();
        // Must be set before onBind calls startForeground, which uses it to build the
        // notification.
        instance.notificationFactory = notificationFactoryProvider.get();
        instance.audioManager = audioManagerProvider.get();
        instance.session = sessionProvider.get();
        instance.permissions = permissionsProvider.get();
        instance.settings = settingsProvider.get();
        instance.tracker = trackerProvider.get();
        instance.user = userProvider.get();
        // getActiveVideoSource reads the handler from this while screen sharing.
        instance.network = networkProvider.get();
        instance.camera = cameraProvider.get();
        // onBind posts updateConditions on this through the handler.
        instance.display = displayProvider.get();
        instance.location = locationProvider.get();
        instance.analytics = analyticsProvider.get();
        // Passed to the chat service builder and read by getActiveVideoSource for the share type.
        instance.clock = clockProvider.get();
        instance.log = logProvider.get();
        instance.events = eventsProvider.get();
        instance.media = mediaProvider.get();
        instance.call = callProvider.get();
        instance.room = roomProvider.get();
        instance.chat = chatProvider.get();
        // A new ServiceRegistrar from its provider, passed to the chat service builder in onBind.
        instance.registrar = registrarProvider.get();
        instance.onboarding = onboardingProvider.get();
        instance.onboardingView = onboardingViewProvider.get();
        instance.token = tokenProvider.get();
        instance.poll = pollProvider.get();
        instance.sessionController = sessionControllerProvider.get();
        instance.sessionState = sessionStateProvider.get();
        // getActiveVideoSource returns this whenever the share type is not ScreenSharing.
        instance.video = videoProvider.get();
        instance.webRtc = webRtcProvider.get();
        instance.credentials = credentialsProvider.get();
        instance.ui = uiProvider.get();
        instance.audioRoute = audioRouteProvider.get();
        instance.audioSettings = audioSettingsProvider.get();
        instance.audioFocus = audioFocusProvider.get();
    }
}
