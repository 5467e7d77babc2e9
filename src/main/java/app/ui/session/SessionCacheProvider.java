/*
 * Enum singleton factory: create() returns INSTANCE, and each get() builds a new SessionCache.
 */
package app.ui.session;

import dagger.internal.Factory;

public enum SessionCacheProvider implements Factory<SessionCache> {
  INSTANCE;

  @Override
  public SessionCache get() {
    return new SessionCache();
  }

  public static Factory<SessionCache> create() {
    return INSTANCE;
  }
}
