package app.quality;

import e.a.a.c_2;
import javax.inject.Inject;

/**
 * Holds the injected event bus.
 */
class StrengthHolder {
  /**
   * Must stay non-private so StrengthHolder_MembersInjector can assign it.
   */
  @Inject c_2 eventBus;

  @Inject StrengthHolder() {
  }
}
