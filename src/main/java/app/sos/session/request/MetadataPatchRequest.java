/*
 * Builds an HTTP request that sends a Meta object as the JSON body to the metadata patch path on a
 * given pod host, carrying the session key and affinity as headers. Gson serializes only meta for
 * the body, and the transient fields stay out of any Gson output of the request object itself.
 */
package app.sos.session.request;

import com.google.gson.Gson;
import app.common.http.HttpRequest;
import app.common.http.HttpRequestBuilder;
import app.common.http.HttpRequests;
import app.common.liveagent.request.LiveAgentRequest;
import app.common.liveagent.request.MediaTypes;
import app.common.util.validation.Preconditions;
import app.meta.Meta;

import okhttp3.RequestBody;

public class MetadataPatchRequest implements LiveAgentRequest {
    private transient Meta meta;

    private final transient String sessionKey;
    private final transient String affinity;

    MetadataPatchRequest(final Meta meta, final String sessionKey, final String affinity) {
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
        // The pod host fills the single placeholder, followed by the fixed path
        // chat/rest/SosClient/PatchMetadata.
        return String.format("https://%s/chat/rest/%s", pod, "SosClient/PatchMetadata");
    }

    @Override
    public String toJson(final Gson gson) {
        // The body is the serialized Meta alone, not wrapped in any outer object.
        return gson.toJson(meta);
    }
}
