/*
 * A three-segment halo menu that fills the inherited item slots with pause, end-session and
 * microphone segments, each given its own arc.
 */
package com.salesforce.android.sos.ui.halo;

import javax.inject.Provider;

public class HaloMenu2 extends HaloMenu {

    /**
     * Starts are 120 degrees apart and each segment sweeps 119 degrees, leaving 1-degree gaps:
     * 90.5 + 119 = 209.5, then 210.5; and 330.5 + 119 = 449.5, which is 89.5, then 90.5.
     */
    public static final float[] ANGLES = {
        90.5f,
        210.5f,
        330.5f
    };

    Provider<PauseHalo> pauseHaloProvider;

    Provider<EndSessionSegmentView> endSessionProvider;

    Provider<MicrophoneHalo> microphoneHaloProvider;

    @Override
    void prepareItems() {
        itemAngles = ANGLES;

        items = new HaloSegmentView[3];
        items[0] = pauseHaloProvider.get();
        items[0].setArcAngles(ANGLES[0], 119);
        items[1] = endSessionProvider.get();
        items[1].setArcAngles(ANGLES[1], 119);
        items[2] = microphoneHaloProvider.get();
        items[2].setArcAngles(ANGLES[2], 119);
    }

}
