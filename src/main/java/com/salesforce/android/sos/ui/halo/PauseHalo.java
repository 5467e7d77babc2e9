package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import com.salesforce.android.sos.R;
import sdk.sos.session.SosSessionManager;
import org.greenrobot.eventbus.EventBus;

/**
 * Segment with two icons, the play arrow and the pause icon. Checked means paused, so the view is
 * enabled exactly when it is not checked.
 */
public class PauseHalo extends HaloSegmentView {

    /**
     * Null until PauseHaloInjector runs; the constructor must not use it.
     */
    EventBus eventBus; // injected

    public PauseHalo(Context context) {
        super(context, R.drawable.sos_ic_play_arrow_white_36dp,
                R.drawable.sos_ic_action_pause,
                R.color.salesforce_contrast_inverted,
                R.color.salesforce_brand_contrast);
        setId(R.id.sos_halo_pause);
    }

    @Override
    void startRipple(float x, float y) {
        super.startRipple(x, y);
        // The value is read after super.startRipple has run.
        SosSessionManager.setViewEnabled(!isChecked());
    }

}
