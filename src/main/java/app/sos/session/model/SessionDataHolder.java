package app.sos.session.model;

import c.b.c.x.c_2;
import app.sos.session.SosSessionInfo;

public class SessionDataHolder {
    @c_2("sessionData")
    private SosSessionInfo sessionData;

    /**
     * Returns the stored SosSessionInfo as it is.
     */
    public SosSessionInfo getSessionData() {
        return sessionData;
    }
}
