/*
 * Four-item halo menu whose arcs start at 45.5, 135.5, 225.5 and 315.5 degrees, each 89 degrees
 * wide, leaving one degree between neighbours. The first slot takes the arcProvider2 item, the
 * second the arcProvider1 item, then arcProvider3 and arcProvider4; all four providers must be set
 * before prepareItems runs.
 */
package com.salesforce.android.sos.ui.halo;

import javax.inject.Provider;

public class QuadArcHalo extends HaloMenu {
    Provider<CameraHalo> arcProvider1;
    Provider<PauseHalo> arcProvider2;
    Provider<EndSessionSegmentView> arcProvider3;
    Provider<MicrophoneHalo> arcProvider4;
    public static final float[] angles = {
            45.5f,
            135.5f,
            225.5f,
            315.5f
    };

    public QuadArcHalo() {
        super();
    }

    @Override
    void prepareItems() {
        itemAngles = angles;
        items = new HaloSegmentView[4];
        items[0] = arcProvider2.get();
        items[0].setArcAngles(angles[0], 89);

        items[1] = arcProvider1.get();
        items[1].setArcAngles(angles[1], 89);

        items[2] = arcProvider3.get();
        items[2].setArcAngles(angles[2], 89);

        items[3] = arcProvider4.get();
        items[3].setArcAngles(angles[3], 89);
    }
}
