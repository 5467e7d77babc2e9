package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import sdk.sos.app.core.ColorResources;
import sdk.sos.app.core.IdResources;
import app.ui.ResourceIds;
import sdk.sos.session.SosSessionManager;

public class EndSessionSegmentView extends HaloSegmentView {

    public EndSessionSegmentView(final Context context) {
        super(context,
                ResourceIds.sos_ic_action_end_session,
                ColorResources.salesforce_feedback_primary,
                ColorResources.salesforce_feedback_primary);
        setId(IdResources.sos_halo_end_session);
    }

    /**
     * Keeps the ripple, then marks the agent as joined and resets the check, so this segment never
     * stays in the checked look.
     */
    @Override
    void startRipple(float x, float y) {
        super.startRipple(x, y);
        SosSessionManager.setAgentJoined(true);
        setChecked(false);
    }

}
