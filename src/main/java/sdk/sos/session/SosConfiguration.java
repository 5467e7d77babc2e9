package sdk.sos.session;

import android.net.Uri;
import android.provider.Settings;

import com.salesforce.android.sos.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.LinkedList;
import java.util.List;

public final class SosConfiguration implements Serializable {
    /**
     * Built during class loading, so loading this class also reads the platform notification URI
     * in the Builder constructor.
     */
    public static final SosConfiguration DEFAULT = new Builder().build();

    /**
     * When true, audio is allowed.
     */
    private final boolean mAudioAllowed;

    /**
     * Like the other flags, this is fixed when the configuration is built and is only exposed
     * through its getter.
     */
    private final boolean mAgentPublish;

    private final boolean mAgentViewDpScaled;

    /**
     * The asset location of the typeface to use, null by default.
     */
    private final String mAssetTtf;

    /**
     * Default type of share, be it screen share or camera share
     */
    private final ShareType mDefaultShareType;

    /**
     * When true, two-way video is enabled.
     */
    private final boolean mTwoWayVideo;

    /**
     * When true, the front facing camera is enabled.
     */
    private final boolean mFrontFacingCamera;

    /**
     * When true, the back facing camera is enabled.
     */
    private final boolean mBackFacingCamera;

    /**
     * When true, field services are enabled.
     */
    private final boolean mFieldServices;

    /**
     * When true, logging is enabled.
     */
    private final boolean mLoggingEnabled;

    /**
     * When true, the network test is enabled.
     */
    private final boolean mNetworkTestEnabled;

    /**
     * When true, sounds are played (see mAgentJoinSoundResId and mAgentJoinSoundUri)
     */
    private final boolean mPlaySounds;

    /**
     * The resource id of the agent join sound, -1 by default.
     */
    private final int mAgentJoinSoundResId;

    /**
     * The uri of the agent join sound, the default notification sound by default.
     */
    private final String mAgentJoinSoundUri;

    /**
     * When true, the SDK shows toasts (see mDisabledToasts)
     */
    private final boolean mSdkToastsEnabled;

    /**
     * A set of disabled toasts
     *
     * e.g. EndReason.END_SESSION_NO_AGENTS
     */
    private final EnumSet<EndReason> mDisabledToasts;

    /**
     * End session timeout in millis
     */
    private final long mEndSessionTimeout;

    /**
     * Session retry time in millis
     */
    private final long mSessionRetryTime;

    /**
     * When true, the permission UI is enabled.
     */
    private final boolean mPermissionUiEnabled;

    /**
     * When true, the onboarding UI is enabled.
     */
    private final boolean mOnboardingUiEnabled;

    /**
     * The layouts of the onboarding cards
     */
    private final Integer[] mOnboardingCardLayouts;

    /**
     * The default position of the agent view
     */
    private final int mDefaultAgentPosition;

    /**
     * The frames per second captured from your screen when sharing
     */
    private final int mScreenCaptureFps;

    /**
     * The frames per second captured from your camera when sharing
     */
    private final int mCameraFps;

    /**
     * When true, the screen is kept on.
     */
    private final boolean mKeepScreenOn;

    /**
     * The packet loss threshold (default 0.03).
     */
    private final float mPacketLossThreshold;

    /**
     * The network test threshold.
     */
    private final float mNetworkTestThreshold;

    /**
     * The poor network threshold.
     */
    private final float mPoorNetworkThreshold;

    /**
     * When true, the connecting UI is shown.
     */
    private final boolean mShowConnectingUi;

    /**
     * Reads every builder value at build time, so later builder changes do not alter this
     * configuration's primitive settings.
     */
    private SosConfiguration(Builder builder) {
        mAudioAllowed = builder.audioAllowed;
        mAgentPublish = builder.agentPublish;
        mAgentViewDpScaled = builder.agentViewDpScaled;
        mAssetTtf = builder.assetTtf;
        mDefaultShareType = builder.defaultShareType;
        mTwoWayVideo = builder.twoWayVideo;
        mFrontFacingCamera = builder.frontFacingCamera;
        mBackFacingCamera = builder.backFacingCamera;
        mFieldServices = builder.fieldServices;
        mLoggingEnabled = builder.loggingEnabled;
        mNetworkTestEnabled = builder.networkTestEnabled;
        mPlaySounds = builder.playSounds;
        mAgentJoinSoundResId = builder.agentJoinSoundResId;
        mAgentJoinSoundUri = builder.agentJoinSoundUri;
        mSdkToastsEnabled = builder.sdkToastsEnabled;
        mDisabledToasts = builder.disabledToasts;
        mEndSessionTimeout = builder.endSessionTimeout;
        mSessionRetryTime = builder.sessionRetryTime;
        mPermissionUiEnabled = builder.permissionUiEnabled;
        mOnboardingUiEnabled = builder.onboardingUiEnabled;
        // Copies the list into a new array of exactly its size. An empty list gives an empty
        // array, never null.
        mOnboardingCardLayouts = builder.onboardingCardLayouts.toArray(new Integer[builder.onboardingCardLayouts.size()]);
        mDefaultAgentPosition = builder.defaultAgentPosition;
        mScreenCaptureFps = builder.screenCaptureFps;
        mCameraFps = builder.cameraFps;
        mKeepScreenOn = builder.keepScreenOn;
        mPacketLossThreshold = builder.packetLossThreshold;
        mNetworkTestThreshold = builder.networkTestThreshold;
        mPoorNetworkThreshold = builder.poorNetworkThreshold;
        mShowConnectingUi = builder.showConnectingUi;
    }

    public String getAssetTtf() {
        return mAssetTtf;
    }

    public int getDefaultAgentPosition() {
        return mDefaultAgentPosition;
    }

    public ShareType getDefaultShareType() {
        return mDefaultShareType;
    }

    public long getEndSessionTimeout() {
        return mEndSessionTimeout;
    }

    public float getNetworkTestThreshold() {
        return mNetworkTestThreshold;
    }

    public Integer[] getOnboardingCardLayouts() {
        return mOnboardingCardLayouts;
    }

    public float getPacketLossThreshold() {
        return mPacketLossThreshold;
    }

    public float getPoorNetworkThreshold() {
        return mPoorNetworkThreshold;
    }

    public boolean isAgentPublish() {
        return mAgentPublish;
    }

    public boolean isAgentViewDpScaled() {
        return mAgentViewDpScaled;
    }

    public boolean isBackFacingCamera() {
        return mBackFacingCamera;
    }

    public boolean isFieldServices() {
        return mFieldServices;
    }

    public boolean isFrontFacingCamera() {
        return mFrontFacingCamera;
    }

    public boolean isKeepScreenOn() {
        return mKeepScreenOn;
    }

    public boolean isLoggingEnabled() {
        return mLoggingEnabled;
    }

    public boolean isNetworkTestEnabled() {
        return mNetworkTestEnabled;
    }

    public boolean isOnboardingUiEnabled() {
        return mOnboardingUiEnabled;
    }

    public boolean isPermissionUiEnabled() {
        return mPermissionUiEnabled;
    }

    public boolean isPlaySounds() {
        return mPlaySounds;
    }

    public boolean isShowConnectingUi() {
        return mShowConnectingUi;
    }

    public boolean isTwoWayVideo() {
        return mTwoWayVideo;
    }

    @Override
    public String toString() {
        // Uses Arrays.deepToString so the layout ids print as values rather than as an array
        // reference.
        return "SosConfiguration(mAudioAllowed=" + this.mAudioAllowed + ", mAgentPublish=" + this.mAgentPublish + ", mAgentViewDpScaled=" + this.mAgentViewDpScaled + ", mAssetTtf=" + this.mAssetTtf + ", mDefaultShareType=" + this.mDefaultShareType + ", mTwoWayVideo=" + this.mTwoWayVideo + ", mFrontFacingCamera=" + this.mFrontFacingCamera + ", mBackFacingCamera=" + this.mBackFacingCamera + ", mFieldServices=" + this.mFieldServices + ", mLoggingEnabled=" + this.mLoggingEnabled + ", mNetworkTestEnabled=" + this.mNetworkTestEnabled + ", mPlaySounds=" + this.mPlaySounds + ", mAgentJoinSoundResId=" + this.mAgentJoinSoundResId + ", mAgentJoinSoundUri=" + this.mAgentJoinSoundUri + ", mSdkToastsEnabled=" + this.mSdkToastsEnabled + ", mDisabledToasts=" + this.mDisabledToasts + ", mEndSessionTimeout=" + this.mEndSessionTimeout + ", mSessionRetryTime=" + this.mSessionRetryTime + ", mPermissionUiEnabled=" + this.mPermissionUiEnabled + ", mOnboardingUiEnabled=" + this.mOnboardingUiEnabled + ", mOnboardingCardLayouts=" + Arrays.deepToString(this.mOnboardingCardLayouts) + ", mDefaultAgentPosition=" + this.mDefaultAgentPosition + ", mScreenCaptureFps=" + this.mScreenCaptureFps + ", mCameraFps=" + this.mCameraFps + ", mKeepScreenOn=" + this.mKeepScreenOn + ", mPacketLossThreshold=" + this.mPacketLossThreshold + ", mNetworkTestThreshold=" + this.mNetworkTestThreshold + ", mPoorNetworkThreshold=" + this.mPoorNetworkThreshold + ", mShowConnectingUi=" + this.mShowConnectingUi + ")";
    }

    /**
     * Every default lives in the field initializers below. A Builder that is left untouched
     * produces the same settings as DEFAULT.
     */
    static public class Builder {
        private boolean audioAllowed = true;
        private boolean agentPublish = true;
        private boolean agentViewDpScaled = true;
        private String assetTtf = null;
        /**
         * Screen sharing is the default. A code read through ShareType.fromCode also falls back to
         * it when unrecognized.
         */
        private ShareType defaultShareType = ShareType.ScreenSharing;
        private boolean twoWayVideo = false;
        private boolean frontFacingCamera = true;
        private boolean backFacingCamera = true;
        private boolean fieldServices = false;
        private boolean loggingEnabled = true;
        private boolean networkTestEnabled = true;
        private boolean playSounds = true;
        /**
         * The default of -1 stays in place unless a builder changes it.
         */
        private int agentJoinSoundResId = -1;
        private String agentJoinSoundUri;
        private boolean sdkToastsEnabled = true;
        /**
         * Starts empty, so no toast type is disabled by default.
         */
        private EnumSet<EndReason> disabledToasts = EnumSet.noneOf(EndReason.class);
        /**
         * Both timing values are in millis, so 30000L is 30 seconds each.
         */
        private long endSessionTimeout = 30000L;
        private long sessionRetryTime = 30000L;
        private boolean permissionUiEnabled = true;
        private boolean onboardingUiEnabled = true;
        private List<Integer> onboardingCardLayouts;
        /**
         * Left at the int default of 0.
         */
        private int defaultAgentPosition;
        /**
         * Screen capture defaults to 7 frames per second and camera capture to 15.
         */
        private int screenCaptureFps = 7;
        private int cameraFps = 15;
        private boolean keepScreenOn = false;
        private float packetLossThreshold = 0.03f;
        /**
         * The network test and poor network thresholds share the same default of 70000.
         */
        private float networkTestThreshold = 70000f;
        private float poorNetworkThreshold = 70000f;
        private boolean showConnectingUi = true;

        public Builder() {
            // Copied into a LinkedList because Arrays.asList is fixed-size. The default is three
            // cards in this order: intro, dragging, controls.
            onboardingCardLayouts = new LinkedList<>(Arrays.asList(
                    R.layout.sos_onboarding_carousel_intro, R.layout.sos_onboarding_carousel_dragging, R.layout.sos_onboarding_carousel_controls));
            // If the platform constant is null, the literal settings URI is used instead, so
            // agentJoinSoundUri is never null.
            Uri sound = Settings.System.DEFAULT_NOTIFICATION_URI;
            agentJoinSoundUri = sound == null ? "content://settings/system/notification_sound" : sound.toString();
        }

        public SosConfiguration build() {
            return new SosConfiguration(this);
        }
    }
}
