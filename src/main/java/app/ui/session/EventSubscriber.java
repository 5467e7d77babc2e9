package app.ui.session;

import app.events.RenderHook;
import common.logging.LoggerFactory;
import org.greenrobot.eventbus.EventBus;

/**
 * Render hook holding the session event bus.
 */
class EventSubscriber implements RenderHook {

  static {
    LoggerFactory.getLogger(EventSubscriber.class);
  }

  /**
   * Only state; null until EventSubscriberInjector sets it.
   */
  EventBus eventBus;

  EventSubscriber() {
  }
}
