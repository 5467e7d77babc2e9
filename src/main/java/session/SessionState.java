/*
 * Orders the session phases and gives each the conditions it waits on; SessionLifecycle moves past
 * a state once all its conditions are satisfied. Declaration order matters, because isBefore,
 * isAfter and the EnumSet ranges in SessionLifecycle all use ordinals.
 */
package session;

public enum SessionState {
    READY,

    CUSTOM_INTERACTION(SessionCondition.UserConfirmed),
    PERMISSION_CHECK(SessionCondition.PermissionsGranted),
    ONBOARDING(SessionCondition.OnboardingComplete),
    INITIALIZING(SessionCondition.LiveAgentSessionCreated, SessionCondition.AVSessionConnected),
    LONG_POLLING(SessionCondition.LongPollingEstablished),
    AV_CONNECTION(SessionCondition.AvPublisherConnected),
    NETWORK_TEST(SessionCondition.NetworkTestComplete),
    WAITING(SessionCondition.AgentAccepted),

    JOINING(SessionCondition.AVConnectionCreated, SessionCondition.AVSubscriberConnected, SessionCondition.AVSessionReconnected),

    HOLD(SessionCondition.NoActivePhoneCall, SessionCondition.NotForcePausedByUser, SessionCondition.NotForcePausedByAgent),
    PAUSED(SessionCondition.InForeground, SessionCondition.ScreenSharingEnabled, SessionCondition.NoExposedMaskedFields),

    CONNECTED(SessionCondition.SessionEnding),
    CLEANUP(SessionCondition.LiveAgentSessionDeleted),
    AV_CLEANUP(SessionCondition.AvPublisherDestroyed, SessionCondition.AVSubscriberDestroyed),

    ENDED;

    /**
     * Empty for READY and ENDED, so their conditions always count as met.
     */
    private final SessionCondition[] conditions;

    private SessionState(final SessionCondition... terminalConditions) {
        this.conditions = terminalConditions;
    }

    public boolean isAfter(final SessionState mark) {
        return this.ordinal() > mark.ordinal();
    }

    SessionCondition[] getConditions() {
        return conditions;
    }

    /**
     * Example: JOINING is met only when AVConnectionCreated, AVSubscriberConnected and
     * AVSessionReconnected are all satisfied; an empty array returns true.
     */
    public boolean areConditionsMet() {
        for (final SessionCondition condition : conditions) {
            if (!condition.isSatisfied()) {
                return false;
            }
        }

        return true;
    }

    public boolean isBefore(final SessionState mark) {
        return this.ordinal() < mark.ordinal();
    }
}
