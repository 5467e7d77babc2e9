/*
 * One-item halo menu: the arcProvider item starts at 90 degrees and spans the full 360-degree
 * circle, so no gap is left.
 */
package com.salesforce.android.sos.ui.halo;

import javax.inject.Provider;

public class SingleArcHalo extends HaloMenu {
    Provider<CancelSessionHalo> arcProvider;

    public static final float[] angles = {
            90
    };

    public SingleArcHalo() {
        super();
    }

    @Override
    void prepareItems() {
        itemAngles = angles;
        items = new HaloSegmentView[1];
        items[0] = arcProvider.get();
        items[0].setArcAngles(angles[0], 360f);
    }
}
