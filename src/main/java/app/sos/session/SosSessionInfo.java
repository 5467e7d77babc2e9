/*
 * Carries session data read from JSON, with each field bound to its key through Gson's
 * SerializedName annotations. Availability comes from the recording flag, and getSessionStatus
 * maps the server's state onto the app's SessionState. The meta field is transient, so Gson skips
 * it and it is set only through setMeta.
 */
package app.sos.session;

import com.google.gson.annotations.SerializedName;
import app.meta.Availability;
import app.meta.Meta;
import app.meta.SessionState;

/**
 * Contains SOS information about the session.
 */
public class SosSessionInfo extends Availability {

    @SerializedName("sfdcSosSessionId")
    private String sosSessionId;

    @SerializedName("isAnswered")
    private boolean isAnswered;

    @SerializedName(value = "sessionState")
    private SosSessionState sessionState;

    @SerializedName(value = "opentokSessionToken")
    private String openTokSessionToken;

    @SerializedName(value = "opentokSessionId")
    private String openTokSessionId;

    @SerializedName(value = "opentokSessionKey")
    private String openTokSessionKey;

    @SerializedName(value = "sosVersion")
    private String sosVersion;

    @SerializedName(value = "sosAppVersion")
    private String sosAppVersion;

    @SerializedName(value = "isSessionRecordingEnabled")
    private boolean sessionRecordingEnabled;

    @SerializedName(value = "isBackwardFacingCameraEnabled")
    private boolean backwardFacingCameraEnabled;

    @SerializedName(value = "isCameraEnabled")
    private boolean cameraEnabled;

    /**
     * LiveAgentSosSession compares this number between successive updates to decide whether the
     * Meta changed.
     */
    @SerializedName("metaVersion")
    private int metaVersion;

    /**
     * Transient, so Gson skips it; it holds a value only after setMeta is called.
     */
    private transient Meta meta;

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    @Override
    public boolean isAvailable() {
        // Availability is tied to the recording flag, not to the answered or camera flags.
        return sessionRecordingEnabled;
    }

    public Meta getMeta() {
        return meta;
    }

    /**
     * These package-private getters are read by LiveAgentSosSession when comparing versions and
     * building agent details.
     */
    int getMetaVersion() {
        return metaVersion;
    }

    String getOpenTokSessionId() {
        return openTokSessionId;
    }

    String getOpenTokSessionKey() {
        return openTokSessionKey;
    }

    String getOpenTokSessionToken() {
        return openTokSessionToken;
    }

    public String getSosSessionId() {
        return sosSessionId;
    }

    public SessionState getSessionStatus() {
        // A missing state maps to Established, CREATED and ROUTED map to Created, and ANSWERED
        // maps to Established.
        if (sessionState == null) {
            return SessionState.Established;
        }
        switch (sessionState) {
            case CREATED:
            case ROUTED:
                return SessionState.Created;
            case ANSWERED:
            default:
                return SessionState.Established;
        }
    }

    @Override
    public String toString() {
        // The token prints as *** when present and null otherwise, while the id and key print as
        // stored.
        return "SosSessionInfo("
                + "mSessionId=" + getSosSessionId()
                + ", mIsAnswered=" + isAnswered
                + ", mSessionState=" + sessionState
                + ", mOpenTokSessionToken=" + (getOpenTokSessionToken() != null ? "***" : null)
                + ", mOpenTokSessionId=" + getOpenTokSessionId()
                + ", mOpenTokSessionKey=" + getOpenTokSessionKey()
                + ", mSosVersion=" + sosVersion
                + ", mSosAppVersion=" + sosAppVersion
                + ", mSessionRecordingEnabled=" + isAvailable()
                + ", mIsBackwardFacingCameraEnabled=" + backwardFacingCameraEnabled
                + ", mIsCameraEnabled=" + cameraEnabled
                + ", mMetaVersion=" + getMetaVersion()
                + ", mMeta=" + getMeta()
                + ")";
    }

    /**
     * Each constant matches the JSON string of the same name. Under Gson's enum handling, an
     * unmatched string leaves sessionState null, which getSessionStatus reads as Established.
     */
    enum SosSessionState {
        @SerializedName("CREATED")
        CREATED,

        @SerializedName("ROUTED")
        ROUTED,

        @SerializedName("ANSWERED")
        ANSWERED
    }

}
