/*
 * Builds an HTTP request to the session request path on a pod host, with the session key and
 * affinity as headers. The body is this object serialized by Gson, which holds only the attributes
 * and meta fields because the other two fields are transient.
 */
package app.sos.session.request;

import com.google.gson.Gson;
import app.common.http.HttpRequest;
import app.common.http.HttpRequestBuilder;
import app.common.http.HttpRequests;
import app.common.liveagent.request.LiveAgentRequest;
import app.common.liveagent.request.MediaTypes;
import app.common.util.validation.Preconditions;
import app.sos.config.OrganizationInfo;
import app.meta.Meta;
import app.meta.VersionInformation;

import okhttp3.RequestBody;

import java.util.Map;

public class SessionRequest implements LiveAgentRequest {
    /**
     * Taken from the organization info and serialized into the body under the key "attributes".
     */
    private Map<String, Object> attributes;
    private Meta meta;

    /**
     * Transient keeps these out of the JSON body; they travel only as request headers.
     */
    private final transient String sessionKey;
    private final transient String affinity;

    SessionRequest(final OrganizationInfo sessionSettings, final VersionInformation versionInformationProvider, final Meta meta, final String sessionKey, final String affinity) {
        sessionSettings.getOrganizationId();
        sessionSettings.getEndpoint();
        versionInformationProvider.getSdkVersion();
        versionInformationProvider.getDeviceInfo();
        versionInformationProvider.getDeviceOsVersion();
        attributes = sessionSettings.getAttributes();
        this.meta = meta;
        this.sessionKey = sessionKey;
        this.affinity = affinity;
    }

    @Override
    public HttpRequest build(final String pod, final Gson gson, final int currentSequence) {
        HttpRequestBuilder builder = HttpRequests.requestBuilder();
        builder.url(getUrl(pod));
        builder.header("Accept", "application/json; charset=utf-8");
        builder.header("x-liveagent-api-version", "43");
        builder.header("x-liveagent-session-key", sessionKey);
        builder.header("x-liveagent-affinity", affinity);

        builder.body(RequestBody.create(MediaTypes.JSON, toJson(gson)));
        return builder.build();
    }

    @Override
    public String getUrl(final String pod) {
        Preconditions.checkNotNull(pod, "LiveAgent Pod must not be null");
        // Same placeholder pattern as the patch request, with the fixed path
        // chat/rest/SosClient/SosRequest.
        return String.format("https://%s/chat/rest/%s", pod, "SosClient/SosRequest");
    }

    @Override
    public String toJson(final Gson gson) {
        gson.toJson(attributes);
        gson.toJson(meta);
        // With a default-configured Gson, a null attributes map or null meta is left out of the
        // JSON.
        return gson.toJson(this);
    }
}
