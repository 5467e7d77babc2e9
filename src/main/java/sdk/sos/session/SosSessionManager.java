/*
 * Static front end to the bound service: holdService stores the binder in a ServiceHolder, and the
 * set and send methods wrap their arguments in event objects and post them to that binder. Each
 * path to the binder goes through getService, which returns null until holdService has run, so
 * calls made before then do nothing and report no error. The five listener sets are backed by
 * ConcurrentHashMap, so listeners can be added and removed from any thread; this class only
 * registers and unregisters them and never calls them.
 */
package sdk.sos.session;

import app.geometry.Coordinate;
import common.logging.LoggerFactory;
import com.salesforce.android.sos.service.SosServiceBinder;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class SosSessionManager {
    /**
     * Adding a listener that is already registered returns false, and a null listener throws
     * NullPointerException because ConcurrentHashMap rejects null keys.
     */
    private static Set<ConnectionListener> connectionListeners = Collections.newSetFromMap(new ConcurrentHashMap<ConnectionListener, Boolean>());
    private static Set<UiListener> uiListeners = Collections.newSetFromMap(new ConcurrentHashMap<UiListener, Boolean>());
    private static Set<AgentListener> agentListeners = Collections.newSetFromMap(new ConcurrentHashMap<AgentListener, Boolean>());
    private static Set<ToastListener> toastListeners = Collections.newSetFromMap(new ConcurrentHashMap<ToastListener, Boolean>());
    private static Set<SessionListener> sessionListeners = Collections.newSetFromMap(new ConcurrentHashMap<SessionListener, Boolean>());
    private static ServiceHolder holder;

    static {
        LoggerFactory.getLogger(SosSessionManager.class);
    }

    private SosSessionManager() {
    }

    private static ServiceHolder getHolder() {
        return holder;
    }

    /** The bound service hands its binder over here, and null when it is destroyed. */
    public static void holdService(SosServiceBinder service) {
        // Replaces the holder on every call, even with null, so isInitialized stays true after the
        // first call and only getService shows that the binder is missing.
        holder = new ServiceHolder(service);
    }

    public static boolean isInitialized() {
        return holder != null;
    }

    public static String getVersion() {
        return "4.0.9+android";
    }

    public static void sendScreenPosition(int x, int y) {
        dispatch(new PointerPositionEvent(Coordinate.of(x, y)));
    }

    /**
     * Used by the four event senders: the binder is looked up on each call, so an event sent
     * before holdService, or after holdService(null), is dropped.
     */
    private static void dispatch(Object event) {
        SosServiceBinder service = getService();
        if (service != null) {
            service.postEvent(event);
        }
    }

    public static void setCameraEnabled(boolean cameraEnabled) {
        dispatch(new CameraEnabledEvent(cameraEnabled));
    }

    public static void setViewEnabled(boolean viewEnabled) {
        dispatch(new ViewEnabledEvent(viewEnabled));
    }

    public static void setAgentJoined(boolean agentJoined) {
        if (!isInitialized()) {
            return;
        }

        SosServiceBinder service = getService();
        if (service == null) {
            return;
        }

        // With true an AgentJoinedEvent is posted; with false no event is sent and requestStop is
        // called on the binder instead.
        if(agentJoined) {
            service.postEvent(new AgentJoinedEvent());
        }
        else {
            service.requestStop();
        }
    }

    public static HoldState getHoldState() {
        SosServiceBinder service = getService();
        if (service == null) {
            // Returns null rather than NoHold, so callers must handle null.
            return null;
        }

        return service.getSessionInfo();
    }

    /**
     * Returns false if the listener was already present, so each listener is held only once.
     */
    public static boolean addConnectionListener(ConnectionListener listener) {
        return connectionListeners.add(listener);
    }

    public static boolean addUiListener(UiListener listener) {
        return uiListeners.add(listener);
    }

    public static boolean addAgentListener(AgentListener listener) {
        return agentListeners.add(listener);
    }

    public static boolean addToastListener(ToastListener listener) {
        return toastListeners.add(listener);
    }

    public static boolean addSessionListener(SessionListener listener) {
        return sessionListeners.add(listener);
    }

    /**
     * Returns false when the listener was not registered.
     */
    public static boolean removeConnectionListener(ConnectionListener listener) {
        return connectionListeners.remove(listener);
    }

    public static boolean removeAgentListener(AgentListener listener) {
        return agentListeners.remove(listener);
    }

    public static boolean removeUiListener(UiListener listener) {
        return uiListeners.remove(listener);
    }

    public static boolean removeToastListener(ToastListener listener) {
        return toastListeners.remove(listener);
    }

    public static boolean removeSessionListener(SessionListener listener) {
        return sessionListeners.remove(listener);
    }

    /**
     * Returns null both before holdService has run and when it was last given null.
     */
    private static SosServiceBinder getService() {
        return isInitialized() ? getHolder().getService() : null;
    }

    public static void setAudioAllowed(boolean isAudioAllowed) {
        dispatch(new AudioAllowedEvent(isAudioAllowed));
    }


}
