package app.ui.session;

import app.lifecycle.Listener;
import e.a.a.c_2;

/**
 * Session-scoped presenter that hands itself and the session holder to the event bus.
 */
public class SessionPresenter implements Listener {

  c_2 eventBus;
  SessionCache cache;
  SessionHolder sessionHolder;
  EventSubscriber subscriber;

  SessionPresenter() { }

  @Override
  public void onUpdate() {
    // Both calls need injected fields. A null eventBus throws, and a missing holder is passed as
    // null.
    eventBus.c(this);

    eventBus.c(sessionHolder);
  }
}
