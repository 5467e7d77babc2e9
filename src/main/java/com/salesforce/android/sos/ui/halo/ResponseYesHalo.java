package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import app.sdk.android.core.Ids;
import app.sdk.android.core.Colors;
import app.ui.ResourceIds;
import com.salesforce.android.sos.ui.floating.HaloOptions;
import org.greenrobot.eventbus.EventBus;

/**
 * Segment that sends a positive HaloOptions and then toggles its own check on each ripple.
 */
public class ResponseYesHalo extends HaloSegmentView {

    /**
     * Null until ResponseYesHaloInjector runs, so a ripple before injection throws
     * NullPointerException.
     */
    EventBus eventBus; // injected

    public ResponseYesHalo(Context context) {
        super(context, ResourceIds.sos_ic_action_accept,
                Colors.salesforce_contrast_inverted,
                Colors.salesforce_brand_contrast);
        setId(Ids.sos_halo_response_yes);
    }

    @Override
    void startRipple(float x, float y) {
        super.startRipple(x, y);
        // Posts before the check is flipped.
        eventBus.post(new HaloOptions(true));
        setChecked(!isChecked());
    }
}
