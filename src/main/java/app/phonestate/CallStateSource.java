/*
 * Exposes one boolean query, isInCall, and nothing else.
 */
package app.phonestate;

public interface CallStateSource {
  boolean isInCall();
}
