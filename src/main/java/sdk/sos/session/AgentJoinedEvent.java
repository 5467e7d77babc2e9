/*
 * Empty event that setAgentJoined(true) posts to the service binder.
 */
package sdk.sos.session;

public class AgentJoinedEvent {
}
