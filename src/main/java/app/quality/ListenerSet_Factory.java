/*
 * Enum factory whose single INSTANCE returns a new ListenerSet on each get call.
 */
package app.quality;

import dagger.internal.Factory;

public enum ListenerSet_Factory implements Factory<ListenerSet> {
  INSTANCE;

  @Override
  public ListenerSet get() {
    return new ListenerSet();
  }

  public static Factory<ListenerSet> create() {
    return INSTANCE;
  }
}
