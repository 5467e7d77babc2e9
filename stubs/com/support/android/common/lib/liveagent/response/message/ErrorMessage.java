/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent.response.message;

import com.google.gson.annotations.SerializedName;

/** The content of an AsyncResult message. */
public class ErrorMessage {
    @SerializedName("isSuccess")
    private boolean success = true;
    @SerializedName("errorMessage")
    private String text;

    public boolean isError() {
        return !success;
    }

    public String getText() {
        return text;
    }
}
