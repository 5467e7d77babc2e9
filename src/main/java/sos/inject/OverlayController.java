/*
 * Publishes this controller as a sticky EventBus event on each update, unless
 * state.isFieldServices() is true. Its collaborators are package-private fields that
 * OverlayControllerMembersInjector sets after the empty constructor runs.
 */
package sos.inject;

import android.content.Context;

import app.capture.SharingStateSource;
import sdk.sos.session.SosConfiguration;
import app.lifecycle.Listener;
import app.meta.AvailabilityProvider;
import app.screen.ViewportScaler;
import session.SessionStateProvider;

import org.greenrobot.eventbus.EventBus;

public class OverlayController implements Listener {

    EventBus eventBus;

    Context context;

    OverlayHandler handler;

    SosConfiguration state;

    ViewportScaler deviceInfo;

    SharingStateSource preferences;

    SessionStateProvider stateManager;

    AvailabilityProvider networkMonitor;

    OverlayController() {

    }

    @Override
    public void onUpdate() {
        // A sticky post stays on the bus, so subscribers that register later still receive this
        // controller.
        if(!state.isFieldServices()) {
            eventBus.postSticky(this);
        }
    }


    public OverlayHandler getHandler() {
        return handler;
    }
}
