/*
 * Microphone segment of the halo menu. onUpdate posts the segment as a sticky event, so eventBus
 * must already be set. Each ripple updates the session's audio permission from the checked state.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;

import com.salesforce.android.sos.R;
import sdk.sos.session.SosSessionManager;

import org.greenrobot.eventbus.EventBus;

public class MicrophoneHalo extends HaloSegmentView {
    EventBus eventBus;

    public MicrophoneHalo(Context context) {
        super(context,
                R.drawable.sos_ic_action_microphone,
                R.color.salesforce_contrast_inverted,
                R.color.salesforce_brand_contrast);
        setId(R.id.sos_halo_mic);
    }

    @Override
    public void onUpdate() {
        eventBus.postSticky(this);
    }

    @Override
    void startRipple(float tx, float ty) {
        super.startRipple(tx, ty);

        // Audio is allowed while the microphone segment is not checked
        SosSessionManager.setAudioAllowed(!this.isChecked());
    }
}
