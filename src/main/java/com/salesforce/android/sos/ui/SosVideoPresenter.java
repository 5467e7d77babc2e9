package com.salesforce.android.sos.ui;

import android.os.Handler;
import app.capture.SharingStateSource;
import com.salesforce.android.sos.ui.layout.LayoutCalculator;
import com.salesforce.android.sos.video.views.SosGlVideoView;
import org.greenrobot.eventbus.EventBus;

/**
 * Window that shows the agent video while the screen is shared.
 */
public class SosVideoPresenter {
    EventBus eventBus;
    SharingStateSource sharingStateSource;
    LayoutCalculator layoutCalculator;
    SosGlVideoView videoView;
    Handler handler;

    SosVideoPresenter() {
    }
}
