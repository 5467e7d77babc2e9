/*
 * Session stages, from Idle through waiting, connecting and reconnecting to Disconnected.
 */
package sdk.sos.session;

public enum SessionState {
    Idle,
    Initializing,
    WaitingForAgent,
    AgentJoining,
    Paused,
    Connected,
    PendingDisconnect,
    Reconnecting,
    Disconnected
}
