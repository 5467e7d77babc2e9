/*
 * Runs one session as a bound Android service. onBind checks the intent extras, builds the
 * component and injects every field, then starts the chat service and registers on the event bus.
 * It then posts a condition update to the handler, marks itself bound, publishes its binder and
 * goes to the foreground. Stopping goes through the event bus: requestStop and the binder's
 * requestStop both post a SosServiceComponent event, and onStopRequested answers with stopSelf.
 * onDestroy stops the chat service and unregisters, then releases the floating handler and clears
 * the published binder, each only if the bind got far enough to set it up.
 */
package com.salesforce.android.sos.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import lib.mobile.android.common.core.ui.activity.tracking.ActivityRegistry;
import common.logging.Logger;
import common.logging.LoggerFactory;
import app.device.DeviceInfo;
import lib.mobile.android.sos.account.Token;
import lib.mobile.android.sos.account.User;
import app.events.activity.ActivityEvent;
import app.events.activity.ActivityObserver;
import sdk.sos.session.SessionState;
import sdk.sos.session.ShareType;
import sdk.sos.session.SosConfiguration;
import com.support.android.sos.sdk.SessionContext;
import sdk.sos.session.SosSessionManager;
import app.capture.CaptureScheduler;
import app.capture.PreDrawTracker;
import app.capture.SharingStateMonitor;
import app.sos.chat.ChatService;
import sos.session.SessionController;
import app.inject.context.ServiceHost;
import session.SessionLifecycle;
import app.lifecycle.ListenerCollector;
import app.meta.MetaProvider;
import app.meta.VersionInformation;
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
import com.salesforce.android.sos.onboarding.DefaultPermissionManager;
import com.salesforce.android.sos.onboarding.SosOnboardingController;
import com.salesforce.android.sos.onboarding.SosOnboardingDialog;
import com.salesforce.android.sos.onboarding.SosPermissionsDialog;
import com.salesforce.android.sos.ui.SosVideoPresenter;
import com.salesforce.android.sos.ui.floating.FloatingContainer;
import com.salesforce.android.sos.video.VideoActivity;
import com.salesforce.android.sos.video.VideoPresenter;

/**
 * Service that represents an active SOS connection.
 * <p>
 * Clients bind to it with {@link SessionContext} and {@link SosConfiguration} extras
 * and talk to it through the returned {@link SosServiceBinder}.
 */
public class SosService extends Service implements SosServiceApi {
    /**
     * One static logger is shared by every instance. onBind, onCreate and onDestroy use it to log
     * lifecycle steps and failures.
     */
    private static final Logger LOG = LoggerFactory.getLogger(SosService.class);

    /**
     * These fields are package-visible so SosServiceMembersInjector can assign them. Each stays
     * null until onBind calls serviceComponent.inject, which is why onDestroy checks eventBus and
     * network for null.
     */
    EventBus eventBus;
    SosServiceBinder binder;
    SessionContext options;
    SosConfiguration configuration;
    Handler handler;
    ActivityObserver executor;
    MetaProvider reporter;
    CaptureScheduler manager;
    UncaughtExceptionReporter sessionStore;
    ServiceNotificationManager notificationFactory;
    OrientationReceiver audioManager;
    ChargeMonitor session;
    SessionController permissions;
    SessionPresenter settings;
    CanvasController tracker;
    User user;
    OverlayController network;
    ServiceHost camera;
    SessionLifecycle display;
    PhoneStateMonitor location;
    SessionBase analytics;
    SharingStateMonitor clock;
    NetCheckPresenter log;
    PreDrawTracker events;
    SuspendableMonitor media;
    TrafficMonitor call;
    BatteryReceiver room;
    PlayerSession chat;
    ServiceRegistrar registrar;
    SosOnboardingController onboarding;
    DefaultPermissionManager onboardingView;
    Token token;
    IdleTracker poll;
    WakeHoldMonitor sessionController;
    IdleMonitor sessionState;
    VideoPresenter video;
    QualityMonitor webRtc;
    DeviceInfo credentials;
    SosVideoPresenter ui;
    DisplaySizeTracker audioRoute;
    WindowInsetsTracker audioSettings;
    ViewportScaler audioFocus;

    /**
     * Assigned only once onBind has passed its checks and injected the fields. onDestroy stops it
     * and sets it back to null, so a second onDestroy skips the stop.
     */
    private ChatService sessionHandle;

    /**
     * Set in onBind before the service registers on the event bus, so onActivityCreated can only
     * run once this component exists.
     */
    private ServiceInjector serviceComponent;

    /**
     * Turns true at the end of a successful onBind. Until then eventBus may still be null, and
     * requestStop relies on this flag to skip posting.
     */
    private boolean bound = false;
    /**
     * The state the foreground notification is built from in onBind. It starts as Idle.
     */
    private SessionState callState = SessionState.Idle;

    // The screen sharing source while screen sharing, otherwise the video presenter.
    public SosComponent getActiveVideoSource() {
        // Picks the source by sharing state. With ShareType.ScreenSharing it returns
        // network.getHandler(); with any other state it returns video. This needs clock, network
        // and video, so it is only meaningful after onBind has injected them.
        return clock.getSharingState() == ShareType.ScreenSharing ? network.getHandler() : video;
    }

    public ChargeMonitor getSession() {
        return session;
    }

    /**
     * Builds the version record from package and build data. For example, versionName "2.1" and
     * versionCode 14 give the app version string "2.1 (14)". The device string is "android", then
     * the manufacturer, then the model, separated by spaces. If the package cannot be found, it
     * logs, asks the service to stop and returns null. onBind passes that null straight to
     * setDeviceInfo.
     */
    public VersionInformation buildDeviceInfo() {
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String appVersionCode = String.format("%s (%d)", packageInfo.versionName, packageInfo.versionCode);
            CharSequence applicationName = packageInfo.applicationInfo.loadLabel(getPackageManager());
            // loadLabel may give null, so a fixed label stands in to keep toString below from
            // failing.
            if (applicationName == null) applicationName = "Unknown Application";
            String deviceInfo = String.format("%s %s %s", "android", Build.MANUFACTURER, Build.MODEL);
            String sdkVersion = SosSessionManager.getVersion();
            return new VersionInformation(applicationName.toString(), appVersionCode, sdkVersion, deviceInfo, Build.VERSION.RELEASE);
        } catch (PackageManager.NameNotFoundException nnfe) {
            LOG.error("Unable to read package information.");
            // stopSelf only asks for the stop, so execution falls through to the null return
            // below.
            stopSelf();
        }

        return null;

    }

    /**
     * Before a successful bind nothing is posted, so calls that early do nothing.
     */
    public void requestStop() {
        if (bound) {
            eventBus.post(new SosServiceComponent());
        }
    }

    /**
     * Posted by requestStop and by the binder.
     */
    @Subscribe
    public void onStopRequested(SosServiceComponent event) {
        // The same event comes from requestStop here and from the binder's requestStop. Both paths
        // end in this stopSelf.
        stopSelf();
    }

    /**
     * The onboarding and permissions dialogs take their fields from this session as they are
     * created, before they lay out their views.
     */
    @Subscribe
    public void onActivityCreated(ActivityEvent.ActivityCreatedEvent event) {
        // Only the onboarding and permissions dialogs are injected. Events for every other
        // activity are ignored.
        if (event.getActivity() instanceof SosOnboardingDialog) {
            serviceComponent.inject((SosOnboardingDialog) event.getActivity());
        } else if (event.getActivity() instanceof SosPermissionsDialog) {
            serviceComponent.inject((SosPermissionsDialog) event.getActivity());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        LOG.info("Service has been bound");

        // A missing extras bundle means the intent carried no arguments at all. The service then
        // refuses the bind by stopping and returning null.
        Bundle bindingArgs = intent.getExtras();

        if (bindingArgs == null) {
            LOG.error("Failed to bind service. Arguments not present.");
            stopSelf();
            return null;
        }

        // Both values are read by fixed key and cast. Either one missing fails the null check
        // below.
        SessionContext options = (SessionContext) bindingArgs.get("com.salesforce.android.sos.api.SosOptions");
        SosConfiguration configuration = (SosConfiguration) bindingArgs.get("com.salesforce.android.sos.api.SosConfiguration");

        if (options == null || configuration == null) {
            LOG.error("Failed to bind service. Invalid arguments.");
            stopSelf();
            return null;
        }

        // The module is built with this service and the extras just read. inject must run before
        // anything below reads an injected field, because registrar, clock, eventBus, handler,
        // display, binder and notificationFactory are all still null until then.
        ServiceComponent.Builder componentBuilder = ServiceComponent.builder();
        componentBuilder.setServiceModule(new SosServiceModule(this, options, configuration));
        serviceComponent = componentBuilder.build();
        serviceComponent.inject(this);

        // Builds and starts the chat service.
        ChatService.ChatServiceBuilder handleBuilder = new ChatService.ChatServiceBuilder();
        // The chat service is configured from the application context, the two bound arguments and
        // the device info. It also gets the injected registrar, sharing state monitor and bus.
        handleBuilder.setContext(getApplicationContext());
        handleBuilder.setOrganizationInfo(options);
        handleBuilder.setSettings(configuration);
        handleBuilder.setDeviceInfo(buildDeviceInfo());
        handleBuilder.setServiceConfig(registrar);
        handleBuilder.setClock(clock);
        handleBuilder.setBus(eventBus);

        // If build throws, sessionHandle stays null and onDestroy skips stopping it.
        sessionHandle = handleBuilder.build();
        // Must come after every setter. Only this call and onDestroy touch sessionHandle.
        sessionHandle.start();

        // Registers VideoActivity with ActivityRegistry.
        ActivityRegistry.register(VideoActivity.class);

        // Listeners are notified only after the fields are injected and the chat service has
        // started.
        ListenerCollector.notifyListeners(this);

        // Registration comes after serviceComponent is set, because onActivityCreated uses it as
        // soon as events can reach this subscriber.
        eventBus.register(this);
        // Posting defers display.updateConditions to a later pass of the handler's looper, so it
        // runs after onBind has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {
                display.updateConditions();
            }
        });

        // From here on requestStop posts its stop event.
        bound = true;
        // Publishes the binder through SosSessionManager. onDestroy clears it again with null.
        SosSessionManager.holdService(binder);
        // The service enters the foreground with id 505 and a notification built from the current
        // callState.
        startForeground(505, notificationFactory.buildNotification(callState));

        // The same injected binder is both published above and returned to the client.
        return binder;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only hands the change to the base class; the service does nothing more with it.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate() {
        LOG.debug("SOSService Created");
        // The base class runs before the reflective call and the registrations below.
        super.onCreate();

        // Ties UserManager to the application context through reflection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // Any failure is caught and only logged at info level, so creation carries on. This
            // includes a missing class or method and an exception from the invoked method.
            try {
                ClassLoader loader = getClassLoader();
                Class<?> userManagerClazz = loader.loadClass("android.os.UserManager");
                Method get = userManagerClazz.getMethod("get", Context.class);
                get.invoke(null, getApplicationContext());
            } catch (Throwable t) {
                LOG.info("Unable to initialize UserManager to application context.");
            }
        }

        ServiceHolder.holdService(this);
        // Registers the application with the shared ActivityObserver instance. This happens in
        // onCreate, before any bind.
        ActivityObserver.getInstance().register(getApplication());
    }

    @Override
    public void onDestroy() {
        LOG.debug("Service being destroyed");

        // sessionHandle is only assigned by a successful onBind, so a refused bind has none to
        // stop. The chat service is stopped before super.onDestroy.
        if (sessionHandle != null) {
            sessionHandle.stop();
            sessionHandle = null;
        }
        // eventBus is null if the bind was refused before injection, and isRegistered is false if
        // injection succeeded but registration was never reached.
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // The halo stops following the app's screens and leaves the one it is on.
        if (network != null && network.getHandler() instanceof FloatingContainer) {
            ((FloatingContainer) network.getHandler()).release();
        }
        // The base class's onDestroy runs only after the chat service, bus registration and
        // floating handler have been released.
        super.onDestroy();
        ServiceHolder.holdService(null);
        SosSessionManager.holdService(null);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With START_NOT_STICKY the system does not recreate the service after killing it unless
        // new start intents arrive.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // When the task is removed, the service stops through the same event path, but only if it
        // was bound.
        requestStop();
    }
}
