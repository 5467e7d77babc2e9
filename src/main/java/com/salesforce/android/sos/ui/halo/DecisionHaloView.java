/*
 * A halo button whose expanded content is a two-segment menu taken from an injected provider. Each
 * onUpdate builds a fresh menu, attaches it to this view, posts the view as a sticky event on the
 * inherited event bus and then unchecks every segment, so segmentsProvider must be injected before
 * the first update.
 */
package com.salesforce.android.sos.ui.halo;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import com.support.android.sos.R;
import sos.session.SessionDialog;
import app.geometry.WeakActivity;
import javax.inject.Provider;

public class DecisionHaloView extends HaloButton {

    Provider<DualArcHalo> segmentsProvider;

    public DecisionHaloView(Context context) {
        super(context, false);
        WeakActivity.getEmpty();
        setId(R.id.sos_view_decision_halo);
    }

    /**
     * States 0 and 1 take 61.56% of the parent size and any other state 95%, with the cast
     * truncating toward zero; for a parent of 1000 px that is 615 and 950 px.
     */
    @Override
    protected int computeSize(int state) {
        final int parentSize = getParentSize();
        switch (state) {
            case 0:
                return (int)(parentSize * 0.6156);
            case 1:
                return (int)(parentSize * 0.6156);
            default:
                return (int)(parentSize * 0.95);
        }
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        initSegments();
        eventBus.postSticky(this);
        clearSelections(null, null, null);
    }

    /**
     * True only while visible and either animating or in state 2; a visible, idle view in state 0
     * or 1 reports false.
     */
    public boolean isActive() {
        return (
            (getVisibility() == View.VISIBLE) &&
                (isAnimating() || getCurrentState() == 2)
        );
    }

    /**
     * Unchecks every segment of the current menu, and does nothing while no menu has been built
     * yet.
     */
    void clearSelections(
            SessionDialog.RequestEvent session,
            Activity source,
            SessionDialog.SessionDialogMarker marker) {
        WeakActivity.of(source);
        if (container != null) {
            for(HaloSegmentView item : container.items) {
                item.setChecked(false);
            }
        }
    }

    /**
     * Replaces any previous menu with a new instance from the provider, which is updated before it
     * is attached to this view.
     */
    protected void initSegments() {
        container = segmentsProvider.get();
        container.onUpdate();
        container.attachTo(this);
    }
}
