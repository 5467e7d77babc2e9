/*
 * Defines the event types for session state, configuration, viewport and label changes under one
 * abstract base. The constructors accept their arguments but store none of them, so subscribers
 * can tell these events apart only by their type.
 */
package app.meta;

import session.SessionObserver;

public abstract class SessionEvents {
  public static class StateChangedEvent extends SessionEvents {
    public StateChangedEvent(SessionState oldState, SessionState newState) {}
  }

  public static class ConfigEvent extends SessionEvents {
    public ConfigEvent(Availability availability, AgentInfo agentInfo) {}
  }

  public static class ViewportEvent extends SessionEvents {
    public ViewportEvent(Meta oldMeta, Meta newMeta) {}
  }

  /**
   * This event is also a SessionObserver.
   */
  public static class LabelledEvent extends SessionEvents implements SessionObserver {
    public LabelledEvent(String label, int blurAmount) {}
  }
}
