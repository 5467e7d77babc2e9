/*
 * Lists the session lifecycle states. isActive is true only for Created, Established and
 * Reconnecting.
 */
package app.meta;

public enum SessionState {
  Disconnected,
  NoAgent,
  Creating,
  Reconnecting,
  Created,
  Established,
  Ending,
  Ended;

  public boolean isActive() {
    switch (this) {
      case Created:
      case Established:
      case Reconnecting:
        return true;
      default:
        return false;
    }
  }
}
