/*
 * Session-level holder whose context, bus, cache and sharing-state fields are set after
 * construction; onUpdate posts the instance itself as a sticky event.
 */
package app.ui.session;

import android.content.Context;

import app.capture.SharingStateSource;
import app.lifecycle.Listener;
import org.greenrobot.eventbus.EventBus;

/**
 * Holds session level components.
 */
public class SessionBase implements Listener {

  Context context;
  EventBus eventBus;
  SessionCache cache;
  SharingStateSource sessionHelper;

  SessionBase() {
  }

  @Override
  public void onUpdate() {
    eventBus.postSticky(this);
  }
}
