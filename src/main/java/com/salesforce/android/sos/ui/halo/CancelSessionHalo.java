/*
 * Segment that ends the session: starting its ripple runs the base ripple first and then calls
 * SosSessionManager.setAgentJoined(false).
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import com.salesforce.android.sos.R;
import sdk.sos.session.SosSessionManager;

public class CancelSessionHalo extends HaloSegmentView {

    public CancelSessionHalo(Context context) {
        // Both colour arguments use the same resource, while the other segments pass two different
        // colours.
        super(context, R.drawable.sos_ic_action_end_session,
                R.color.salesforce_feedback_primary,
                R.color.salesforce_feedback_primary);
        setId(R.id.sos_halo_cancel_session);
    }

    @Override
    void startRipple(float x, float y) {
        super.startRipple(x, y);
        // False asks the service to stop, which cancels the session.
        SosSessionManager.setAgentJoined(false);
    }

}
