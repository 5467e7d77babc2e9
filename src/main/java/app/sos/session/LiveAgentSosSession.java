/*
 * Connects a LiveAgent chat connection to the session state machine inherited from
 * SessionControllerBase. The constructor builds a LiveAgentConnection and a ChatConnection from
 * injected builders and registers this object as the message and session listener. onCreating
 * starts the connection. Once the LiveAgent session reaches LongPolling, buildViewport sends the
 * session-create request using the key and token stored by onSessionCreated. Incoming messages
 * replace sessionInfo, drive setState, and post ConfigEvent, ViewportEvent and LabelledEvent on
 * the event bus. Meta updates go out as one patch at a time: metaPending blocks further flushes
 * until a patch finishes, and a failed patch requeues its updates and retries after the session's
 * retry delay.
 */
package app.sos.session;

import com.support.android.common.lib.liveagent.LiveAgentConfig;
import com.support.android.common.lib.liveagent.LiveAgentConnection;
import com.support.android.common.lib.liveagent.LiveAgentMessageListener;
import com.support.android.common.lib.liveagent.LiveAgentSession;
import com.support.android.common.lib.liveagent.LiveAgentSessionListener;
import com.support.android.common.lib.liveagent.chat.ChatConnection;
import com.support.android.common.lib.liveagent.listener.ConnectionListener;
import com.support.android.common.lib.liveagent.response.MessagesResponse;
import com.support.android.common.lib.liveagent.response.SessionResponse;
import com.support.android.common.lib.liveagent.response.message.ErrorMessage;
import com.support.android.common.lib.liveagent.response.message.Message;
import com.support.android.common.lib.liveagent.state.LiveAgentSessionState;
import app.async.promise.Promise;
import common.logging.Logger;
import common.logging.LoggerFactory;
import app.meta.AgentInfo;
import app.meta.Availability;
import app.meta.AvailabilityProvider;
import app.meta.Meta;
import app.meta.MetaUpdate;
import app.meta.SessionControllerBase;
import app.meta.SessionEvents;
import app.meta.SessionState;
import app.meta.VersionInformation;
import com.support.android.sos.sdk.SessionContext;
import app.sos.session.model.SessionDataHolder;
import app.sos.session.request.RequestFactory;
import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.List;
import java.util.regex.Pattern;

public class LiveAgentSosSession extends SessionControllerBase implements AvailabilityProvider,
        LiveAgentMessageListener, LiveAgentSessionListener {


    private static final Logger LOG = LoggerFactory.getLogger(LiveAgentSosSession.class);
    private final SessionContext mContext;
    private final VersionInformation sessionData;
    /**
     * Set by onSessionCreated and supplies the session key, affinity token and retry delay for
     * every request. While it is null, buildViewport returns early and flushUpdates disconnects.
     */
    private LiveAgentSession liveAgentSession;
    /**
     * Stays null if the constructor's builder chain threw before it was built, so both send paths
     * check it before use.
     */
    private ChatConnection mChatConnection;

    /**
     * Latest session data from a SessionUpdate message. It is null until the first one arrives,
     * and onCreated treats that null as a failed start.
     */
    private SosSessionInfo sessionInfo;
    /**
     * True while a patch request is in flight; isReadyToFlush reports false meanwhile, so at most
     * one patch is outstanding.
     */
    private boolean metaPending = false;

    private final RequestFactory sessionFactory;

    // Sends the queued meta updates again after a failed patch.
    private final Runnable retryMetaRunnable =
            new Runnable() {
                @Override
                public void run() {
                    flushQueuedUpdates();
                }
            };

    private LiveAgentConnection liveAgentConnection;
    private final EventBus eventBus2;

    LiveAgentSosSession(
            SessionContext mContext, VersionInformation sessionData,
            LiveAgentConfig.Builder config,
            LiveAgentConnection.Builder connection,
            ChatConnection.Builder chatConnection,
            ConnectionListener request,
            RequestFactory sessionFactory,
            EventBus eventBus2) {
        this.mContext = mContext;
        this.sessionData = sessionData;
        this.sessionFactory = sessionFactory;
        this.eventBus2 = eventBus2;
        // If any step throws, the session moves straight to Disconnected, and every field built
        // after the failing step stays null.
        try {
            config.settings(this.mContext.getLiveAgentSettings());
            connection.liveAgentConfig(config.build());
            liveAgentConnection = connection.build();
            chatConnection.liveAgentConnection(liveAgentConnection);
            mChatConnection = chatConnection.build();
            // This object receives messages and session-state changes; the injected listener
            // receives connection events.
            liveAgentConnection.addMessageListener(this);
            liveAgentConnection.addConnectionListener(request);
            liveAgentConnection.addSessionListener(this);
        } catch (Exception e) {
            LOG.error("Unable to initialize LiveAgent connection: {}", e.getMessage());
            this.setState(SessionState.Disconnected);
        }

    }

    private void postErrorMessage(String message) {
        // Error labels carry code 0, while postInfoMessage uses 1 for the same event type.
        eventBus2.post(new SessionEvents.LabelledEvent(message, 0));
    }

    private void postInfoMessage(String message) {
        eventBus2.post(new SessionEvents.LabelledEvent(message, 1));
    }

    private void buildViewport() {
        if (liveAgentSession == null) {
            LOG.warn("Unable to create an SOS session because connection to LiveAgent has not been " +
                    "established.");
            return;
        }
        if (mChatConnection == null) {
            LOG.warn("Unable to create an SOS session because the LiveAgent connection failed " +
                    "to initialize.");
            return;
        }

        // Queues the base class's initial updates before collecting them into the Meta sent with
        // the create request.
        queueInitialUpdates();
        Meta meta = collectMetaUpdates();

        Promise<SessionResponse> sessionPromise = mChatConnection.send(
                sessionFactory.createSessionRequest(mContext,
                        sessionData, meta,
                        liveAgentSession.getSessionKey(),
                        liveAgentSession.getAffinityToken()),
                SessionResponse.class
        );

        sessionPromise.addCompleteListener(new Promise.CompleteListener() {
            @Override
            public void handleComplete(Promise<?> promise) {
                LOG.info("SOS session has been created.");
            }
        });

        sessionPromise.addErrorListener(new Promise.ErrorListener() {
            @Override
            public void handleError(Promise<?> promise, Throwable reason) {
                LOG.error("SOS session has failed to start. {}", reason);
                // A network failure (IOException) is shown as info and any other failure as an
                // error; in both cases the state becomes Disconnected.
                if (reason instanceof IOException) {
                    postInfoMessage(reason.getMessage());
                } else {
                    postErrorMessage(reason.getMessage());
                }
                LiveAgentSosSession.this.setState(SessionState.Disconnected);
            }
        });
    }

    @Override
    protected boolean isReadyToFlush(SessionState state) {
        // Example: in an active state with a patch in flight this returns false, so new updates
        // wait until the completion listener clears metaPending.
        return state.isActive() && !metaPending;
    }

    @Override
    public Availability getAvailability() {
        // Null until the first SessionUpdate; after that, availability comes from
        // SosSessionInfo.isAvailable.
        return sessionInfo;
    }

    @Override
    protected void flushUpdates(final List<MetaUpdate> updates) {
        // A missing LiveAgent session disconnects the controller, whereas a missing chat
        // connection only logs and returns.
        if (liveAgentSession == null) {
            LOG.warn("Unable to send Meta because the LiveAgent session " +
                    "does not exist.");
            setState(SessionState.Disconnected);
            return;
        }
        if (mChatConnection == null) {
            LOG.warn("Unable to create an SOS session because the LiveAgent connection failed " +
                    "to initialize.");
            return;
        }
        // Set before sending so that flushes requested during the round trip are held back.
        metaPending = true;

        // Each update applies itself, in list order, to one fresh Meta, which is sent as a single
        // patch.
        Meta meta = new Meta();
        for (MetaUpdate update : updates) {
            update.apply(meta);
        }

        Promise<SessionResponse> response = mChatConnection.send(
                sessionFactory.createPatchRequest(meta,
                        liveAgentSession.getSessionKey(),
                        liveAgentSession.getAffinityToken()),
                SessionResponse.class);
        response
                .addCompleteListener(new Promise.CompleteListener() {
                    @Override
                    public void handleComplete(Promise<?> promise) {
                        // The flag is cleared before anything queued during the round trip is
                        // flushed.
                        metaPending = false;
                        flushQueuedUpdates();
                    }
                })
                .addErrorListener(new Promise.ErrorListener() {
                    @Override
                    public void handleError(Promise<?> promise, Throwable reason) {
                        // The failed updates go back ahead of newer queued ones, so their order is
                        // kept on retry. Example: with a retry delay of 2000 ms, retryMetaRunnable
                        // flushes the queue two seconds later.
                        prependUpdates(updates);
                        metaPending = false;
                        LOG.warn("Meta patch failed, retrying in {}ms", liveAgentSession.getRetryDelayMillis());
                        mainHandler.removeCallbacks(retryMetaRunnable);
                        mainHandler.postDelayed(retryMetaRunnable, liveAgentSession.getRetryDelayMillis());
                    }
                });
    }

    @Override
    protected void onCreated() {
        // Reads the field once into a local so the null check and later uses see the same object.
        SosSessionInfo sessionInfo = this.sessionInfo;
        if (sessionInfo == null) {
            LOG.warn("SOS session failed to start. Unable to continue");
            setState(SessionState.Disconnected);
            return;
        }
        // Builds the agent connection details from the key, id and token received in the latest
        // SessionUpdate.
        AgentInfo agent = new AgentInfo(
                sessionInfo.getOpenTokSessionKey(), sessionInfo.getOpenTokSessionId(),
                sessionInfo.getOpenTokSessionToken()
        );
        eventBus2.post(new SessionEvents.ConfigEvent(sessionInfo, agent));

    }

    @Override
    protected void onCreating() {
        // Only starts the connection; the create request is sent later, when the session-state
        // listener sees LongPolling.
        liveAgentConnection.start();
    }

    @Override
    protected void onEnding() {
        liveAgentConnection.end();
    }

    @Override
    public void onError(Throwable reason) {

    }

    @Override
    public void onMessagesResponse(MessagesResponse response) {

        // Each message computes at most one target state, which is applied at the end of its own
        // iteration, so later messages in a batch can override earlier ones.
        for (Message message : response.getMessages()) {
            SessionState sessionState = null;
            switch (message.getType()) {
                case "AsyncResult":
                    ErrorMessage errorMessage = message.getContent(ErrorMessage.class);
                    // Example: an error text "x AgentNotAvailable: y" matches and yields NoAgent,
                    // while any other error posts a label and yields Ending. A non-error
                    // AsyncResult changes nothing.
                    if (errorMessage.isError() && Pattern.compile(".*AgentNotAvailable:.*")
                            .matcher(errorMessage.getText()).matches()) {
                        sessionState = SessionState.NoAgent;
                    } else if (errorMessage.isError()) {
                        postErrorMessage("Received error message from LiveAgent: " +
                                errorMessage.getText());
                        sessionState = SessionState.Ending;
                    }
                    break;
                case "SosClient/SessionUpdate":
                    SosSessionInfo sessionInfo =
                            message.getContent(SessionDataHolder.class).getSessionData();
                    if (sessionInfo != null) {
                        SosSessionInfo previous = this.sessionInfo;
                        this.sessionInfo = sessionInfo;
                        // The state derived from the server data is set here directly, leaving
                        // sessionState null so nothing is set a second time below.
                        setState(this.sessionInfo.getSessionStatus());
                        // A ViewportEvent is posted only for the first info or for a strictly
                        // higher metaVersion. Example: previous 3 and new 3 posts nothing, while
                        // new 4 posts with the version-3 Meta as the old value.
                        if (previous == null || sessionInfo.getMetaVersion() > previous.getMetaVersion()) {
                            Meta oldMeta = null;
                            if (previous != null) {
                                oldMeta = previous.getMeta();
                            }
                            eventBus2.post(new SessionEvents.ViewportEvent(sessionInfo.getMeta(), oldMeta));
                        }
                        LOG.warn("Received SosSessionInfo: {}", sessionInfo.toString());
                    } else {
                        LOG.error("No SosSessionInfo received in SessionUpdateMessage");
                    }
                    break;
                case "SosClient/SessionEnd":
                    sessionState = SessionState.Ended;
                    break;
            }

            if (sessionState != null) {
                setState(sessionState);
            }

        }
    }

    @Override
    public void onSessionCreated(LiveAgentSession session) {
        liveAgentSession = session;
    }

    @Override
    public void onSessionStateChanged(LiveAgentSessionState newState, LiveAgentSessionState oldState) {
        LOG.debug("LiveAgent session state changed: {} -> {}", oldState, newState);
        // LongPolling triggers the create request; Ended tears down the chat connection if it
        // exists and ends the session; every other state is ignored.
        switch (newState) {
            case LongPolling:
                buildViewport();
                break;
            case Ended:
                if (mChatConnection != null) {
                    mChatConnection.teardown();
                }
                setState(SessionState.Ended);
                break;
            default:
                break;
        }
    }
}
