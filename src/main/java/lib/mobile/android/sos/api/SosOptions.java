package lib.mobile.android.sos.api;

import com.support.android.common.lib.liveagent.LiveAgentSettings;
import com.support.android.sos.sdk.SessionContext;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * What a host app passes when it binds the SOS service: the live agent pod, the organization and
 * the deployment. Serializable, so it travels as an intent extra.
 */
public class SosOptions implements SessionContext, Serializable {
    private final String liveAgentPod;
    private final String organizationId;
    private final String deploymentId;

    public SosOptions(String liveAgentPod, String organizationId, String deploymentId) {
        this.liveAgentPod = liveAgentPod;
        this.organizationId = organizationId;
        this.deploymentId = deploymentId;
    }

    @Override
    public String getOrganizationId() {
        return organizationId;
    }

    @Override
    public String getEndpoint() {
        return liveAgentPod;
    }

    @Override
    public Map<String, Object> getAttributes() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("deploymentId", deploymentId);
        return attributes;
    }

    @Override
    public LiveAgentSettings getLiveAgentSettings() {
        return new LiveAgentSettings(liveAgentPod);
    }
}
