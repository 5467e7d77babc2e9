package app.quality;

import e.a.a.c_2;
import javax.inject.Inject;

/**
 * Holds the injected event bus.
 */
class BusHolder {
  /**
   * Must stay non-private so the members injector can assign it.
   */
  @Inject c_2 eventBus;

  @Inject BusHolder() {
  }
}
