/*
 * Serializable dialog contract that names the session dialogs by kind. Each SessionDialogPrompt
 * constant pairs a title and a message with button string resources, given in the order title,
 * message, positive, negative. SessionDialogMarker and RequestEvent are empty Serializable tags.
 */
package sos.session;

import app.ui.StringResources;

import java.io.Serializable;

public interface SessionDialog extends Serializable{

    enum SessionDialogPrompt {
        CONNECT_PROMPT(
                StringResources.sos_title,
                StringResources.sos_connect_prompt,
                StringResources.sos_connect_positive,
                StringResources.sos_connect_negative
        ),
        DISCONNECT_PROMPT(
                StringResources.sos_title,
                StringResources.sos_disconnect_prompt,
                StringResources.sos_disconnect_positive,
                StringResources.sos_disconnect_negative
        ),
        /**
         * Three-argument constants go through the constructor that passes -1 for the positive
         * button, so CONNECTING_STATUS, RECONNECT_PROMPT and NETWORK_TEST offer only a negative
         * choice.
         */
        CONNECTING_STATUS(
                StringResources.sos_title,
                StringResources.sos_initializing_session,
                StringResources.sos_connect_negative
        ),
        CONTINUE_WAITING_PROMPT(
                StringResources.sos_title,
                StringResources.sos_continue_waiting_prompt,
                StringResources.sos_continue_waiting_positive,
                StringResources.sos_continue_waiting_negative
        ),
        RECONNECT_PROMPT(
                StringResources.sos_title,
                StringResources.sos_waiting_for_reconnect,
                StringResources.sos_reconnect_negative
        ),
        NETWORK_TEST(
                StringResources.sos_title,
                StringResources.sos_network_test,
                StringResources.sos_connect_negative
        ),
        /**
         * Shares its positive and negative labels with CONNECT_PROMPT.
         */
        NETWORK_TEST_ERROR_PROMPT(
                StringResources.sos_title,
                StringResources.sos_network_test_error,
                StringResources.sos_connect_positive,
                StringResources.sos_connect_negative
        );

        // Prompt without a positive button
        SessionDialogPrompt(int title, int message, int negative) {
            this(title, message, -1, negative);
        }

        SessionDialogPrompt(int title, int message, int positive, int negative) {
        }
    }

    /**
     * Empty Serializable tag; SessionHelper implements it.
     */
    interface SessionDialogMarker extends Serializable {}

    /**
     * A request from a dialog that the halo answers, e.g. by clearing its selections.
     */
    interface RequestEvent extends Serializable {}

}
