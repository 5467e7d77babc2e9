package sdk.sos.session;

public enum ShareType {
    /**
     * Sharing of the device screen
     */
    ScreenSharing("ss"),

    /**
     * Sharing of the front facing camera
     */
    FrontFacingCamera("ffc"),

    /**
     * Sharing of the back facing camera
     */
    BackFacingCamera("bfc");

    /**
     * Unknown codes map to ScreenSharing.
     */
    public static ShareType fromCode(String code) {
        // A null code throws NullPointerException, because a switch on a String dereferences it.
        switch (code) {
            case "ffc":
                return ShareType.FrontFacingCamera;
            case "bfc":
                return ShareType.BackFacingCamera;
            case "ss":
            default:
                return ShareType.ScreenSharing;
        }
    }

    private final String code;

    ShareType(String code) {
        this.code = code;
    }

    /**
     * The code fromCode reads back.
     */
    public String getCode() {
        return code;
    }

    /**
     * Convenience method
     *
     * @return true if the share type is a camera
     */
    public boolean isCameraShare() {
        // True for both FrontFacingCamera and BackFacingCamera. Any new constant other than
        // ScreenSharing would also count as a camera share.
        return this != ScreenSharing;
    }
}
