/*
 * Read-only view of the current session state, implemented by SessionLifecycle.
 */
package session;

public interface SessionStateProvider {
    SessionState getCurrentState();
}
