package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import app.sdk.android.core.Ids;
import app.sdk.android.core.Colors;
import app.ui.ResourceIds;
import sdk.sos.session.SosSessionManager;

public class CancelSessionHalo extends HaloSegmentView {

    public CancelSessionHalo(Context context) {
        // Both colour arguments are the same feedback colour.
        super(context, ResourceIds.sos_ic_action_end_session,
                Colors.salesforce_feedback_primary,
                Colors.salesforce_feedback_primary);
        setId(Ids.sos_halo_cancel_session);
    }

    @Override
    void startRipple(float x, float y) {
        super.startRipple(x, y);
        // Unlike the other segments, it ignores isChecked() and always passes true.
        SosSessionManager.setAgentJoined(true);
    }

}
