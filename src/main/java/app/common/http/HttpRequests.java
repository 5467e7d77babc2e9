package app.common.http;

/**
 * Entry point for building requests.
 */
public final class HttpRequests {
    private HttpRequests() {
    }

    public static HttpRequestBuilder requestBuilder() {
        return new HttpRequestBuilder();
    }
}
