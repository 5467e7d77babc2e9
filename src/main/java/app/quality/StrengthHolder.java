package app.quality;

import org.greenrobot.eventbus.EventBus;
import javax.inject.Inject;

/**
 * Holds the injected event bus.
 */
class StrengthHolder {
  /**
   * Must stay non-private so StrengthHolder_MembersInjector can assign it.
   */
  @Inject EventBus eventBus;

  @Inject StrengthHolder() {
  }
}
