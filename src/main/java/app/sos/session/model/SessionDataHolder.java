/*
 * Gson model that reads the session info found under the "sessionData" key of a JSON object.
 */
package app.sos.session.model;

import com.google.gson.annotations.SerializedName;
import app.sos.session.SosSessionInfo;

public class SessionDataHolder {
    @SerializedName("sessionData")
    private SosSessionInfo sessionData;

    public SosSessionInfo getSessionData() {
        return sessionData;
    }
}
