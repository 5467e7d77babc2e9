/*
 * On each update, posts itself as a sticky EventBus event, then passes itself to
 * SessionHelper.prepareView; eventBus must already be injected, or onUpdate throws.
 */
package sos.session;

import android.os.Handler;

import app.events.activity.ActivityObserver;
import sdk.sos.session.SosConfiguration;
import app.geometry.WeakActivity;
import app.lifecycle.Listener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class SessionController implements Listener {

    EventBus eventBus;

    Handler handler;

    SessionData session;

    SosConfiguration state;

    SessionController() {
        WeakActivity.of(ActivityObserver.getInstance().getActivity());
        new ArrayList<>();
    }

    @Override
    public void onUpdate() {
        eventBus.postSticky(this);
        SessionHelper.prepareView(this);
    }

}
