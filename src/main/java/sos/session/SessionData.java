/*
 * Holder for a configuration and an activity provider, filled only by field injection.
 */
package sos.session;

import app.events.activity.ActivityProvider;
import sdk.sos.session.SosConfiguration;

public class SessionData {

    SosConfiguration state;

    ActivityProvider settings;

}
