package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import com.salesforce.android.sos.R;
import sdk.sos.session.SosSessionManager;

public class EndSessionSegmentView extends HaloSegmentView {

    public EndSessionSegmentView(final Context context) {
        super(context,
                R.drawable.sos_ic_action_end_session,
                R.color.salesforce_feedback_primary,
                R.color.salesforce_feedback_primary);
        setId(R.id.sos_halo_end_session);
    }

    /**
     * Keeps the ripple, then asks the service to stop, which ends the session, and resets the
     * check, so this segment never stays in the checked look.
     */
    @Override
    void startRipple(float x, float y) {
        super.startRipple(x, y);
        SosSessionManager.setAgentJoined(false);
        setChecked(false);
    }

}
