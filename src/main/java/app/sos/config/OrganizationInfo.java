package app.sos.config;

import java.util.Map;

/**
 * The organization a session belongs to: its id, its live agent endpoint and the attributes sent
 * with each session request.
 */
public interface OrganizationInfo {
    String getOrganizationId();

    String getEndpoint();

    Map<String, Object> getAttributes();
}
