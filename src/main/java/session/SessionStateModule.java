/*
 * Exposes the lifecycle itself as the session state provider, with no wrapping.
 */
package session;

public class SessionStateModule {
    public SessionStateProvider provideSessionState(final SessionLifecycle lifecycle) {
        return lifecycle;
    }
}
