package sdk.sos.session;

import app.ui.StringResources;

import java.util.EnumSet;

/**
 * Each constant carries a string resource id. SosConfiguration's disabled toasts set holds these
 * values. Hold, masking and poor-network entries are status notices that do not end a session.
 */
public enum EndReason {
    /**
     * The session was ended locally.
     */
    END_SESSION_LOCAL(StringResources.sos_end_session_local),

    /**
     * The session was ended remotely.
     */
    END_SESSION_REMOTE(StringResources.sos_end_session_remote),

    /**
     * The session timed out.
     */
    END_SESSION_TIMEOUT(StringResources.sos_end_session_timeout),

    /**
     * The connection timed out.
     */
    END_SESSION_CONNECTION_TIMEOUT(StringResources.sos_end_session_connection_timeout),

    /**
     * No agents were available.
     */
    END_SESSION_NO_AGENTS(StringResources.sos_end_session_no_agent),

    /**
     * The network was insufficient.
     */
    END_SESSION_INSUFFICIENT_NETWORK(StringResources.sos_end_session_insufficient_network),

    /**
     * An error ended the session.
     */
    END_SESSION_ERROR(StringResources.sos_end_session_error),

    /**
     * The network was lost.
     */
    END_SESSION_NETWORK_LOST(StringResources.sos_end_session_network_lost),

    /**
     * An unknown reason for termination
     */
    END_SESSION_UNKNOWN(StringResources.sos_end_session_unknown),

    /**
     * An unexpected camera error occurred.
     */
    UNEXPECTED_CAMERA_ERROR(StringResources.sos_unexpected_camera_error),

    /**
     * Masked fields are exposed.
     */
    MASKED_FIELDS_EXPOSED(StringResources.sos_masking_sharing_paused),

    /**
     * Masked fields are hidden.
     */
    MASKED_FIELDS_HIDDEN(StringResources.sos_masking_sharing_resumed),

    /**
     * The session is currently on hold
     */
    SESSION_ON_HOLD(StringResources.sos_session_on_hold),

    /**
     * The session is no longer on hold
     */
    SESSION_OFF_HOLD(StringResources.sos_session_off_hold),

    /**
     * The network is poor.
     */
    POOR_NETWORK(StringResources.sos_ui_status_network_poor);

    static {
        EnumSet.allOf(EndReason.class);
        // EnumSet.range follows declaration order and is inclusive. It spans the nine END_SESSION
        // constants, so a constant inserted among them would join the range.
        EnumSet.range(END_SESSION_LOCAL, END_SESSION_UNKNOWN);
        EnumSet.of(MASKED_FIELDS_EXPOSED, MASKED_FIELDS_HIDDEN);
        EnumSet.of(SESSION_ON_HOLD, SESSION_OFF_HOLD);
        EnumSet.of(END_SESSION_ERROR,
                END_SESSION_UNKNOWN,
                END_SESSION_TIMEOUT,
                END_SESSION_CONNECTION_TIMEOUT,
                END_SESSION_INSUFFICIENT_NETWORK,
                END_SESSION_NETWORK_LOST,
                END_SESSION_NO_AGENTS,
                UNEXPECTED_CAMERA_ERROR);
    }

    EndReason(int message) {
    }
}
