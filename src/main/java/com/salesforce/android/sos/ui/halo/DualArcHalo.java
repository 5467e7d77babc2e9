/*
 * Two-item halo menu: the arcProvider2 item starts at 90.5 degrees and the arcProvider1 item at
 * 270.5 degrees, each spanning 179 degrees, which leaves a one-degree gap between them on both
 * sides.
 */
package com.salesforce.android.sos.ui.halo;

import javax.inject.Provider;

public class DualArcHalo extends HaloMenu {
    Provider<ResponseYesHalo> arcProvider1;

    Provider<ResponseNoHalo> arcProvider2;

    public static final float[] angles = {
            90.5f,
            270.5f,
    };

    public DualArcHalo() {
        super();
    }

    @Override
    void prepareItems() {
        itemAngles = angles;
        items = new HaloSegmentView[2];
        items[0] = arcProvider2.get();
        items[0].setArcAngles(angles[0], 179);

        items[1] = arcProvider1.get();
        items[1].setArcAngles(angles[1], 179);
    }


}
