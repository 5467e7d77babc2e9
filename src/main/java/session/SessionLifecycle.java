/*
 * Drives the session through SessionState by recomputing the condition flags and moving to the
 * first state whose conditions are not all met. updateConditions resets every condition, sets the
 * ones it can judge from the monitors and configuration, then advances. Each state change posts a
 * StateTransition and restarts MetricsTimer for the new state's conditions.
 */
package session;

import com.salesforce.android.sos.onboarding.PermissionManager;
import common.logging.Logger;
import common.logging.LoggerFactory;
import sdk.sos.session.SosConfiguration;
import app.lifecycle.Listener;
import c.f.a.d.monitor.ChargeMonitor;
import app.phonestate.CallStateSource;
import org.greenrobot.eventbus.EventBus;

import java.util.EnumSet;

public class SessionLifecycle implements Listener, SessionStateProvider {
    private static final Logger logger = LoggerFactory.getLogger(SessionLifecycle.class);

    /**
     * Both ranges follow SessionState declaration order: setup covers READY through CONNECTED and
     * cleanup covers CLEANUP through ENDED, so reordering that enum changes which states are
     * scanned.
     */
    private static final EnumSet<SessionState> setupStates = EnumSet.range(SessionState.READY, SessionState.CONNECTED);;
    private static final EnumSet<SessionState> cleanupStates = EnumSet.range(SessionState.CLEANUP, SessionState.ENDED);;

    EventBus eventBus;
    ChargeMonitor foregroundMonitor;
    CallStateSource phoneCallMonitor;
    SosConfiguration onboardingSettings;
    PermissionManager permissionsChecker;
    MetricsTimer metricsTimer;

    private SessionState state = SessionState.READY;

    SessionLifecycle() {
    }

    private void transitionTo(final SessionState newState) {
        SessionState prevState = state;
        // An unchanged state posts nothing and leaves the current timeouts running.
        if (newState != prevState) {
            StateChange.StateTransition change = new StateChange.StateTransition(newState, prevState);

            // The field is updated before posting, so getCurrentState already returns the new
            // state while the event is handled.
            state = newState;
            logger.debug("Session lifecycle state is now {}", state);
            eventBus.post(change);
            metricsTimer.startTimeouts(state);
        }
    }

    /**
     * Scans in enum order and stops at the first state with an unmet condition; if every state in
     * the range is met, defaultState is used. Example: with UserConfirmed set and
     * PermissionsGranted unset, READY (no conditions) and CUSTOM_INTERACTION are met, so
     * PERMISSION_CHECK is chosen.
     */
    private void transitionToFirstUnmet(final EnumSet<SessionState> consideredStates, final SessionState defaultState) {
        SessionState nextState = defaultState;

        for (final SessionState nextConsideredState : consideredStates) {
            if (!nextConsideredState.areConditionsMet()) {
                nextState = nextConsideredState;
                break;
            }
        }

        transitionTo(nextState);
    }

    private void advanceState() {
        // SessionEnding switches the scan from the setup states to the cleanup states.
        if (SessionCondition.SessionEnding.isSatisfied()) {
            advanceToEnd();
        }
        else {
            advanceToSetup();
        }
    }

    private void advanceToSetup() {
        transitionToFirstUnmet(setupStates, SessionState.READY);
    }

    private void advanceToEnd() {
        // With the three deletion and destruction conditions set, CLEANUP and AV_CLEANUP are met
        // and ENDED has no conditions, so the scan falls through to ENDED.
        transitionToFirstUnmet(cleanupStates, SessionState.ENDED);
    }

    @Override
    public void onUpdate() {
        // Sticky posting keeps this instance as the latest event of its type, so subscribers that
        // register later still receive it.
        eventBus.postSticky(this);
    }

    public void updateConditions() {
        // Starting from all false means any condition not set below counts as unmet in this pass.
        for (final SessionCondition condition : SessionCondition.values()) {
            condition.setSatisfied(false);
        }

        SessionCondition.InForeground.setSatisfied(!foregroundMonitor.isDisconnected());
        SessionCondition.NoExposedMaskedFields.setSatisfied(true);
        SessionCondition.ScreenSharingEnabled.setSatisfied(true);
        SessionCondition.NoActivePhoneCall.setSatisfied(!phoneCallMonitor.isInCall());
        SessionCondition.NotForcePausedByUser.setSatisfied(true);
        SessionCondition.NotForcePausedByAgent.setSatisfied(true);

        SessionCondition.LiveAgentSessionDeleted.setSatisfied(true);
        SessionCondition.AVSessionDestroyed.setSatisfied(true);
        SessionCondition.AvPublisherDestroyed.setSatisfied(true);
        SessionCondition.AVSubscriberDestroyed.setSatisfied(true);

        if (!onboardingSettings.isNetworkTestEnabled()) {
            SessionCondition.NetworkTestComplete.setSatisfied(true);
        }

        if (onboardingSettings.isFieldServices()) {
            SessionCondition.UserConfirmed.setSatisfied(true);
        }

        SessionCondition.PermissionsGranted.setSatisfied(permissionsChecker.areAllGranted() || !onboardingSettings.isPermissionUiEnabled());

        if (!onboardingSettings.isOnboardingUiEnabled()) {
            SessionCondition.OnboardingComplete.setSatisfied(true);
        }

        SessionCondition.AVSessionReconnected.setSatisfied(true);

        advanceState();
    }

    @Override
    public SessionState getCurrentState() {
        return state;
    }
}
