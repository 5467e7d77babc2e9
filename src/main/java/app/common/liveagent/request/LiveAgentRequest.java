package app.common.liveagent.request;

import app.common.http.HttpRequest;
import com.google.gson.Gson;

/**
 * A request to the live agent REST API. The pod is the live agent host the session talks to.
 */
public interface LiveAgentRequest {
    HttpRequest build(String pod, Gson gson, int currentSequence);

    String getUrl(String pod);

    String toJson(Gson gson);
}
