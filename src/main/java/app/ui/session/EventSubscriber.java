package app.ui.session;

import app.events.RenderHook;
import core.logging.LoggerFactory;
import e.a.a.c_2;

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
  c_2 eventBus;

  EventSubscriber() {
  }
}
