/*
 * A halo button whose container menu can hold an active item, which keeps the control counted as
 * open and enlarges it in state 1. Each onUpdate posts this view as a sticky event on
 * stateController, and a change to state 2 unchecks the pause item before the state is applied.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import android.view.View;
import com.support.android.sos.R;
import app.camera.preview.CameraAvailability;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public class SessionControlHaloView extends HaloButton {

    Provider<HaloMenu2> controlProvider;

    Provider<QuadArcHalo> quadSegmentsProvider;

    EventBus stateController;

    CameraAvailability themeHelper;

    public SessionControlHaloView(Context context) {
        super(context, true);
        setId(R.id.sos_view_session_control_halo);
    }

    /**
     * In state 1 an active menu item counts as open even when the view is idle, but the result is
     * still false unless the view is visible.
     */
    public boolean isSessionActive() {
        boolean isOpen = isAnimating() || getCurrentState() == 2;

        if (getCurrentState() == 1) {
            HaloMenu menu = container;
            if ((menu != null) && menu.hasActiveItem()) {
                isOpen = true;
            }
        }

        return getVisibility() == View.VISIBLE && isOpen;
    }

    /**
     * For a parent of 1000 px: state 0 gives 615; state 1 gives 699 with an active item, 615
     * without one and 950 before any menu exists; other states give 950.
     */
    @Override
    protected int computeSize(int state) {
        final int parentSize = getParentSize();
        switch (state) {
            case 0:
                return (int)(parentSize * 0.6156);
            case 1:
                if (container == null) {
                    return (int)(parentSize * 0.95);
                }
                if (container.hasActiveItem())
                    return (int)(parentSize * 0.6991999999999999);
                else
                    return (int)(parentSize * 0.6156);
            default:
                return (int)(parentSize * 0.95);
        }
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        stateController.postSticky(this);
    }

    @Override
    public void setHaloState(int state) {
        if (state == 2) {
            HaloMenu menu = container;
            if (menu != null) {
                menu.setItemChecked(R.id.sos_halo_pause, false);
            }
        }
        super.setHaloState(state);
    }

}
