package app.common.http;

import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds an HttpRequest. A body makes it a POST; without one it stays a GET.
 */
public class HttpRequestBuilder {
    private final Request.Builder builder = new Request.Builder();

    HttpRequestBuilder() {
    }

    public HttpRequestBuilder url(String url) {
        builder.url(url);
        return this;
    }

    public HttpRequestBuilder header(String name, String value) {
        builder.header(name, value);
        return this;
    }

    public HttpRequestBuilder body(RequestBody body) {
        builder.post(body);
        return this;
    }

    public HttpRequest build() {
        return new HttpRequest(builder.build());
    }
}
