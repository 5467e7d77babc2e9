/*
 * Collects session diagnostics as log events stamped with the organization id and hands them to an
 * event sink that connects asynchronously: a device info event, a connectivity event on each
 * change reported to this listener, and an orientation event on each orientation change. The
 * nested builder checks the required collaborators and fills in defaults, and the private
 * constructor copies them. start() must run before any event can reach the sink; events logged
 * before the connection resolves wait in a queue that the connect callback drains. stop() tears
 * down the monitors, removes this object from the event bus and drops the sink, so events logged
 * afterwards queue again.
 */
package app.sos.chat;

import android.content.Context;

import com.google.gson.Gson;
import app.common.logging.EventClient;
import app.common.logging.EventClientConfig;
import app.common.logging.EventSink;
import app.common.logging.event.ConnectivityEvent;
import app.common.logging.event.DeviceInfoEvent;
import app.common.logging.event.LogEvent;
import app.common.logging.event.OrientationEvent;
import app.common.logging.remote.response.LogResponse;
import app.async.promise.Promise;
import common.logging.Logger;
import common.logging.LoggerFactory;
import app.meta.Meta.Viewport.Orientation;
import app.common.util.platform.device.DeviceInfo;
import app.common.util.platform.device.DeviceMonitor;
import app.android.platform.UuidFactory;
import app.common.util.platform.network.ConnectionType;
import app.common.util.platform.network.ConnectivityState;
import app.common.util.platform.network.ConnectivityStatus;
import app.common.util.platform.network.ConnectivityTracker;
import app.common.util.validation.Preconditions;
import app.capture.SharingStateMonitor;
import app.sos.config.OrganizationInfo;
import sdk.sos.session.SosConfiguration;
import app.meta.VersionInformation;
import com.salesforce.android.sos.service.ServiceRegistrar;
import org.greenrobot.eventbus.EventBus;

import java.util.LinkedList;
import java.util.Queue;

public class ChatService implements DeviceMonitor.Listener, ConnectivityTracker.Listener, EventSink.FlushListener {
    private static final Logger LOG = LoggerFactory.getLogger(ChatService.class);

    private EventBus eventBus;

    /** Builder Values */
    private Context context;
    private String sessionId;
    private DeviceMonitor.Builder connectorBuilder;
    private ConnectivityTracker.Builder monitorBuilder;
    private EventClient eventClient;
    private SosConfiguration settings;
    private DeviceInfo config;
    private OrganizationInfo organizationInfo;
    private VersionInformation deviceInfo;

    /** Internal Objects */
    private ConnectivityTracker networkMonitor;
    private DeviceMonitor connector;
    /**
     * Null until the connect promise resolves and again after stop(); logEvent() uses this to
     * choose between queuing and sending.
     */
    private EventSink eventSink;

    /**
     * Holds events logged while eventSink is null; the connect callback moves them into the sink
     * in their original order.
     */
    private Queue<LogEvent> pendingEvents;

    /**
     * Reached only through ChatServiceBuilder.build(), which has already null-checked the required
     * values and filled in defaults for the rest.
     */
    private ChatService(ChatServiceBuilder builder) {
        this.organizationInfo = builder.organizationInfo;
        this.settings = builder.settingsProvider;
        this.context = builder.context;
        this.sessionId = builder.sessionId;

        this.connectorBuilder = builder.connectorBuilder;
        this.monitorBuilder = builder.monitorBuilder;
        this.config = builder.statusBuilder;

        ServiceRegistrar serviceConfig = builder.serviceConfig;
        SharingStateMonitor clock = builder.clock;

        this.deviceInfo = builder.deviceInfo;
        this.eventClient = builder.eventBusBuilder;
        this.eventBus = builder.bus;

        pendingEvents = new LinkedList<>();

        new LatencyTrace("userrequest-to-inqueue");
        new LatencyTrace("networkteststart-to-networktestend");
        new LatencyTrace("inqueue-to-agentaccept");
        new LatencyTrace("agentaccept-to-connected");
    }

    /**
     * Sends one device event built from the version information's device string and the DeviceInfo
     * manufacturer, model, OS version and screen size.
     */
    void logDeviceInfo() {
        logEvent(new DeviceInfoEvent(TAG, sessionId, deviceInfo.getDeviceInfo(),
                config.getManufacturer(), config.getModel(), config.getOsVersion(), config.getScreenSize()));

        // Calls the connectivity handler directly so the current network state is logged at
        // startup, not only on later changes; the UNKNOWN wifi status has no effect because the
        // handler reads only the state.
        if (networkMonitor != null) {
            onConnectivityChanged(networkMonitor.getState(), networkMonitor.getStatus(), ConnectivityStatus.UNKNOWN);
        }
    }

    /**
     * Every event gets the organization id before routing; for example, an event logged before the
     * connect callback runs lands in pendingEvents, and one logged after it goes straight into the
     * sink.
     */
    void logEvent(LogEvent sosEvent) {
        sosEvent.setOrganizationId(organizationInfo.getOrganizationId());

        LOG.trace("Queued {} Log: {}", sosEvent.getClass().getSimpleName(), new Gson().toJson(sosEvent));

        if (eventSink == null) {
            pendingEvents.add(sosEvent);
        } else {
            eventSink.add(sosEvent);
        }
    }

    /**
     * When logging is disabled this returns before anything is built, so the monitors stay null
     * and the sink is never connected.
     */
    public void start() {
        if (!settings.isLoggingEnabled()) {
            return;
        }

        networkMonitor = monitorBuilder.build(context, this);

        // The listener is set before build() so the monitor it creates reports orientation changes
        // to this instance.
        connectorBuilder.listener(this);
        connector = connectorBuilder.build();

        // Runs after networkMonitor is assigned so that the initial connectivity event is
        // included.
        logDeviceInfo();

        // A sticky post lets subscribers that register later still receive this instance; stop()
        // removes it again.
        eventBus.postSticky(this);

        eventClient.connect(context).onResult(new Promise.ResultListener<EventSink>() {
            @Override
            public void handleResult(Promise<?> promise, EventSink result) {
                // The flush listener is attached before the queued events are added, so every
                // flush of this sink reports to onFlush().
                eventSink = result;
                eventSink.setFlushListener(ChatService.this);

                // Adding the whole queue before clearing it keeps the order of early events and
                // loses none of them.
                eventSink.addAll(pendingEvents);
                pendingEvents.clear();
            }
        });
    }

    /**
     * Synchronously disconnects from Chat.
     */
    public void stop() {
        // Runs unconditionally, while the monitors are null-checked because start() may have
        // returned early.
        eventClient.disconnect();

        if (networkMonitor != null) {
            networkMonitor.teardown();
        }

        if (connector != null) {
            connector.stop();
        }

        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

        eventBus.removeStickyEvent(this);

        // From here on, logEvent() queues into pendingEvents again.
        eventSink = null;
    }

    @Override
    public void onConnected() {
        // Without a sink there is nothing to flush; queued events wait for the connect callback.
        if (eventSink != null) {
            eventSink.flush();
        }
    }

    @Override
    public void onEnded() {

    }

    @Override
    public void onConnectivityChanged(ConnectivityState network, ConnectivityStatus radio, ConnectivityStatus wifi) {
        // Any connection type other than WIFI is labelled RADIO; the radio and wifi status
        // arguments do not reach the event.
        String networkInfo = network.getConnectionType() == ConnectionType.WIFI ? "WIFI" : "RADIO";
        String carrier = network.getCarrier().getName();
        logEvent(new ConnectivityEvent(TAG, this.sessionId, networkInfo, carrier));
    }

    @Override
    public void onFlush(Promise<LogResponse> promise) {
        // Only logs the outcome of a flush: the response on success, the error message on failure.
        promise.onResult(new Promise.ResultListener<LogResponse>() {
            @Override
            public void handleResult(Promise<?> promise, LogResponse response) {
                LOG.debug("Received LA Response: {}", response.toString());
            }
        }).addErrorListener(new Promise.ErrorListener() {
            @Override
            public void handleError(Promise<?> promise, Throwable error) {
                LOG.error("Log flush ERROR: {}", error.getMessage());
            }
        });
    }

    @Override
    public void onOrientationChange(Orientation orientation) {
        logEvent(new OrientationEvent(TAG, sessionId, orientation));
    }

    /**
     * No setters exist for the session id, the monitor builders, the device info, the event config
     * or the event client, so build() always supplies these defaults.
     */
    public static class ChatServiceBuilder {
        private OrganizationInfo organizationInfo;
        private SharingStateMonitor clock;
        private VersionInformation deviceInfo;
        private ServiceRegistrar serviceConfig;

        private DeviceMonitor.Builder connectorBuilder;
        private ConnectivityTracker.Builder monitorBuilder;

        private SosConfiguration settingsProvider;
        private DeviceInfo statusBuilder;
        private EventClientConfig eventConfig;
        private EventClient eventBusBuilder;
        private EventBus bus;
        private Context context;

        private String sessionId;

        public ChatServiceBuilder() {}

        public ChatServiceBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public ChatServiceBuilder setSettings(SosConfiguration settings) {
            settingsProvider = settings;
            return this;
        }

        public ChatServiceBuilder setOrganizationInfo(OrganizationInfo organizationInfo) {
            this.organizationInfo = organizationInfo;
            return this;
        }

        public ChatServiceBuilder setClock(SharingStateMonitor clock) {
            this.clock = clock;
            return this;
        }

        public ChatServiceBuilder setDeviceInfo(VersionInformation deviceInfo) {
            this.deviceInfo = deviceInfo;
            return this;
        }

        public ChatServiceBuilder setServiceConfig(ServiceRegistrar serviceConfig) {
            this.serviceConfig = serviceConfig;
            return this;
        }

        public ChatServiceBuilder setBus(EventBus bus) {
            this.bus = bus;
            return this;
        }

        /**
         * Throws through Preconditions if any of the seven required values is missing, before any
         * default is created.
         */
        public ChatService build() {
            // Fail Fast, do we have the required components?
            Preconditions.checkNotNull(context);
            Preconditions.checkNotNull(bus);
            Preconditions.checkNotNull(organizationInfo);
            Preconditions.checkNotNull(settingsProvider);
            Preconditions.checkNotNull(serviceConfig);
            Preconditions.checkNotNull(clock);
            Preconditions.checkNotNull(deviceInfo);

            if (sessionId == null) {
                // A random UUID string becomes the session id, so every service built without an
                // id gets a fresh one.
                sessionId = new UuidFactory().randomId().toString();
            }

            // Create default builders for Chat Client and Event Client
            if (connectorBuilder == null) {
                DeviceMonitor.Builder builder = new DeviceMonitor.Builder();
                builder.with(context);
                connectorBuilder = builder;
            }

            if (monitorBuilder == null) {
                monitorBuilder = new ConnectivityTracker.Builder();
            }

            if ((statusBuilder == null)) {
                DeviceInfo.Builder builder = new DeviceInfo.Builder();
                builder.with(context);
                // The device details are read from the context once, here, and then copied into
                // the service.
                statusBuilder = builder.build();
            }

            if (eventConfig == null) {
                eventConfig = new EventClientConfig.Builder().build();
            }

            // The event client is built from the default event config created just above.
            if (eventBusBuilder == null) {
                EventClient.Builder builder = new EventClient.Builder();
                builder.config(eventConfig);
                eventBusBuilder = builder.build();
            }

            return new ChatService(this);
        }
    }

    /**
     * Passed as the first argument of every event this service creates.
     */
    static final String TAG = "sos";
}
