package app.ui.session;

import java.util.HashMap;

import common.logging.LoggerFactory;

/**
 * Cache marker for session scope management.
 */
class SessionCache {

  static {
    LoggerFactory.getLogger(SessionCache.class);
  }

  /**
   * Declares no fields, so instances carry no state.
   */
  SessionCache() {
    new HashMap<>(64);
  }
}
