/*
 * Halo button whose two segments come from a PauseResponseHaloGroup presenter. A new presenter is
 * fetched from the injected provider on every onUpdate, updated and attached to this view.
 * Entering state 2 checks the segment with the pause id before the base class applies the state.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import com.salesforce.android.sos.R;
import javax.inject.Provider;

public class PausedHalo extends HaloButton {

    Provider<PauseResponseHaloGroup> presenterProvider;

    public PausedHalo(Context context) {
        super(context, false);
        setId(R.id.sos_view_paused_halo);
    }

    @Override
    protected int computeSize(int index) {
        int containerRadius = getParentSize();
        int segmentDiameter;
        switch (index) {
            // inner segments shall be smaller
            case 0:
            case 1:
                // For a parent size of 200, indexes 0 and 1 get 123 and any other index gets 190
                // after int truncation.
                segmentDiameter = (int) (containerRadius * 0.6156);
                break;
            default:
                segmentDiameter = (int) (containerRadius * 0.95);
                break;
        }
        return segmentDiameter;
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        initPresenter();
    }

    protected void initPresenter() {
        container = presenterProvider.get();
        container.onUpdate();
        container.attachTo(this);
    }

    public boolean isPausedHaloVisible() {
        return getVisibility() == VISIBLE && (isAnimating() || getCurrentState() == 2);
    }

    @Override
    public void setHaloState(int state) {
        // In this class container is assigned only in initPresenter, so a state change made before
        // the first onUpdate skips the check step.
        if (state == 2 && container != null) {
            container.setItemChecked(R.id.sos_halo_pause,true);
        }
        super.setHaloState(state);
    }
}
