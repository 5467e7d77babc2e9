package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import app.sdk.android.core.Ids;
import app.sdk.android.core.Colors;
import app.ui.ResourceIds;
import sdk.sos.session.SosSessionManager;
import org.greenrobot.eventbus.EventBus;

/**
 * Segment with two icons, the play arrow and the pause icon, that forwards its checked state as
 * the view-enabled flag.
 */
public class PauseHalo extends HaloSegmentView {

    /**
     * Null until PauseHaloInjector runs; the constructor must not use it.
     */
    EventBus eventBus; // injected

    public PauseHalo(Context context) {
        super(context, ResourceIds.sos_ic_play_arrow_white_36dp,
                ResourceIds.sos_ic_action_pause,
                Colors.salesforce_contrast_inverted,
                Colors.salesforce_brand_contrast);
        setId(Ids.sos_halo_pause);
    }

    @Override
    void startRipple(float x, float y) {
        super.startRipple(x, y);
        // The value is read after super.startRipple has run.
        SosSessionManager.setViewEnabled(isChecked());
    }

}
