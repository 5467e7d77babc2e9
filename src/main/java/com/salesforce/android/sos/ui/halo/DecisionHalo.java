/*
 * Halo button whose segments come from a SingleArcHalo presenter. Each onUpdate takes a fresh
 * presenter from the injected provider, updates it and attaches it to this view. Segments at index
 * 0 and 1 are sized smaller than the rest, and entering state 2 first unchecks every segment.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import com.salesforce.android.sos.R;
import javax.inject.Provider;

public class DecisionHalo extends HaloButton {

    /**
     * Set by the injector; onUpdate dereferences it, so calling onUpdate on an uninjected view
     * throws.
     */
    Provider<SingleArcHalo> presenterProvider;

    public DecisionHalo(Context context) {
        super(context, true);
        setId(R.id.sos_view_decision_halo);
    }

    @Override
    protected int computeSize(int index) {
        int containerRadius = getParentSize();
        int segmentDiameter;
        switch (index) {
            // inner segments shall be smaller
            case 0:
            case 1:
                // For a parent size of 200, indexes 0 and 1 get 123 and any other index gets 190,
                // both truncated by the int casts.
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

    public boolean isDecisionVisible() {
        return getVisibility() == VISIBLE && (isAnimating() || getCurrentState() == 2);
    }

    @Override
    public void setHaloState(int state) {
        // In this class container is assigned only in initPresenter, so before the first onUpdate
        // this step is skipped.
        if (state == 2 && container != null) {
            for (HaloSegmentView segment : container.items) {
                segment.setChecked(false);
            }
        }
        super.setHaloState(state);
    }
}
