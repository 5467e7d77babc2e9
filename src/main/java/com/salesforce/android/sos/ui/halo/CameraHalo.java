package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import com.salesforce.android.sos.R;
import sdk.sos.session.SessionListener;
import sdk.sos.session.SosSessionManager;

public class CameraHalo extends HaloSegmentView implements SessionListener {

    /**
     * Uses the video action icon with the inverted-contrast and brand-contrast colours, and a
     * fixed view id.
     */
    public CameraHalo(Context context) {
        super(context, R.drawable.sos_ic_action_video,
                R.color.salesforce_contrast_inverted,
                R.color.salesforce_brand_contrast);
        setId(R.id.sos_halo_camera);
    }

    /**
     * Registers this view as a session listener on every onUpdate, after the base update has run.
     */
    @Override
    public void onUpdate() {
        super.onUpdate();
        SosSessionManager.addSessionListener(this);
    }

    /**
     * Registered again while the halo shows over a screen, and removed once it leaves, so the
     * manager's static set does not keep this view.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SosSessionManager.addSessionListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SosSessionManager.removeSessionListener(this);
    }

    @Override
    void startRipple(float x, float y) {
        super.startRipple(x, y);
        // Reads isChecked() only after super.startRipple has run, and passes it on as the
        // camera-enabled flag.
        SosSessionManager.setCameraEnabled(isChecked());
    }

}
