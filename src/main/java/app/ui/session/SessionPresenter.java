package app.ui.session;

import app.lifecycle.Listener;
import org.greenrobot.eventbus.EventBus;

/**
 * Session-scoped presenter that hands itself and the session holder to the event bus.
 */
public class SessionPresenter implements Listener {

  EventBus eventBus;
  SessionCache cache;
  SessionHolder sessionHolder;
  EventSubscriber subscriber;

  SessionPresenter() { }

  @Override
  public void onUpdate() {
    // Both calls need injected fields. A null eventBus throws, and a missing holder is passed as
    // null.
    eventBus.postSticky(this);

    eventBus.postSticky(sessionHolder);
  }
}
