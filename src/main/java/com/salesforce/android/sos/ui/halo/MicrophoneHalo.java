package com.salesforce.android.sos.ui.halo;

import android.content.Context;

import com.salesforce.android.sos.R;
import sdk.sos.session.SosSessionManager;

import e.a.a.c_2;

public class MicrophoneHalo extends HaloSegmentView {
    c_2 eventBus;

    public MicrophoneHalo(Context context) {
        super(context,
                R.drawable.sos_ic_action_microphone,
                R.color.salesforce_contrast_inverted,
                R.color.salesforce_brand_contrast);
        setId(R.id.sos_halo_mic);
    }

    @Override
    public void onUpdate() {
        eventBus.c(this);
    }

    @Override
    void startRipple(float tx, float ty) {
        super.startRipple(tx, ty);

        // Audio is allowed while the microphone segment is not checked
        SosSessionManager.setAudioAllowed(!this.isChecked());
    }
}
