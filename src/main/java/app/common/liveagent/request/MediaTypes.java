package app.common.liveagent.request;

import okhttp3.MediaType;

/**
 * Media types of live agent request bodies.
 */
public final class MediaTypes {
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private MediaTypes() {
    }
}
