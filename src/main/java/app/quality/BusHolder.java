package app.quality;

import org.greenrobot.eventbus.EventBus;
import javax.inject.Inject;

/**
 * Holds the injected event bus.
 */
class BusHolder {
  /**
   * Must stay non-private so the members injector can assign it.
   */
  @Inject EventBus eventBus;

  @Inject BusHolder() {
  }
}
