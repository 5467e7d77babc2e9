/*
 * Segment that reacts when its ripple starts: it posts a HaloOptions event carrying true on the
 * injected event bus, then flips its own checked state.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import com.salesforce.android.sos.R;
import com.salesforce.android.sos.ui.floating.HaloOptions;
import org.greenrobot.eventbus.EventBus;

public class ResponseYesHalo extends HaloSegmentView {

    EventBus eventBus; // injected

    public ResponseYesHalo(Context context) {
        super(context, R.drawable.sos_ic_action_accept,
                R.color.salesforce_contrast_inverted,
                R.color.salesforce_brand_contrast);
        setId(R.id.sos_halo_response_yes);
    }

    @Override
    void startRipple(float x, float y) {
        super.startRipple(x, y);
        // eventBus is assigned only by injection, so a view created without its injector throws at
        // this call.
        eventBus.post(new HaloOptions(true));
        setChecked(!isChecked());
    }
}
