package app.meta;

/**
 * Keeps nothing, so instances differ only by identity under the inherited equals.
 */
public class AgentInfo {
  public AgentInfo(String groupName, String name, String userType) {
    // the arguments are not kept
  }
}
