package app.suspension;

/**
 * Something that can report whether it is suspended.
 */
public interface Suspendable {
  /**
   * Implementations report the current state on every call.
   */
  boolean isSuspended();
}
