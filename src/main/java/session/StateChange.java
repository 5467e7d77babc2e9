/*
 * Base type for bus events; SessionLifecycle posts a StateTransition on every state change.
 */
package session;

public class StateChange {
    public static class StateTransition extends StateChange {
        public StateTransition(SessionState state, SessionState prevState) {
        }
    }
}
