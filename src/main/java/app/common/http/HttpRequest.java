package app.common.http;

import okhttp3.Request;

/**
 * A built HTTP request, ready to hand to an OkHttp client.
 */
public class HttpRequest {
    private final Request request;

    HttpRequest(Request request) {
        this.request = request;
    }

    public Request getRequest() {
        return request;
    }
}
