/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent.response.message;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

/** One live agent message: its type and its content, read as the class the caller asks for. */
public class Message {
    private static final Gson GSON = new Gson();

    @SerializedName("type")
    private String type;
    @SerializedName("message")
    private JsonElement message;
    private transient Gson gson = GSON;

    public String getType() {
        return type;
    }

    public <T> T getContent(Class<T> contentClass) {
        return gson.fromJson(message, contentClass);
    }

    /** The Gson of the connection's config, which reads the content. */
    public void setGson(Gson gson) {
        this.gson = gson;
    }
}
