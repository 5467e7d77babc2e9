package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import app.sdk.android.core.Ids;
import app.sdk.android.core.Colors;
import app.ui.ResourceIds;
import com.salesforce.android.sos.ui.floating.HaloOptions;
import org.greenrobot.eventbus.EventBus;

/**
 * Segment that sends a negative HaloOptions and then toggles its own check on each ripple.
 */
public class ResponseNoHalo extends HaloSegmentView {

    /**
     * Null until ResponseNoHaloInjector runs, so a ripple before injection throws
     * NullPointerException.
     */
    EventBus eventBus; // injected

    public ResponseNoHalo(Context context) {
        super(context, ResourceIds.sos_ic_action_cancel,
                Colors.salesforce_contrast_inverted,
                Colors.salesforce_brand_contrast);
        setId(Ids.sos_halo_response_no);
    }

    @Override
    void startRipple(float x, float y) {
        super.startRipple(x, y);
        // Posts before the check is flipped.
        eventBus.post(new HaloOptions(false));
        setChecked(!isChecked());
    }
}
