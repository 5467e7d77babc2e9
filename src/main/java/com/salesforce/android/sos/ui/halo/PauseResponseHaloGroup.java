package com.salesforce.android.sos.ui.halo;

import javax.inject.Provider;

/**
 * Manages the two halo items of the paused halo.
 */
public class PauseResponseHaloGroup extends HaloMenu {

    // angle offsets of the two items
    public static final float[] ANGLE_OFFSETS = {0.5f, 180.5f};

    Provider<EndSessionSegmentView> responseHaloProvider;
    Provider<PauseHalo> pauseHaloProvider;

    @Override
    void prepareItems() {
        // itemAngles shares the public static array, so changing either one changes both.
        itemAngles = ANGLE_OFFSETS;
        items = new HaloSegmentView[2];
        items[0] = pauseHaloProvider.get();
        // Each arc spans 179 degrees, from 0.5 to 179.5 and from 180.5 to 359.5. This leaves
        // one-degree gaps around 180 and 0.
        items[0].setArcAngles(ANGLE_OFFSETS[0], 179.0f);
        items[1] = responseHaloProvider.get();
        items[1].setArcAngles(ANGLE_OFFSETS[1], 179.0f);
    }

}
