/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent.response;

import com.google.gson.annotations.SerializedName;
import com.support.android.common.lib.liveagent.response.message.Message;

import java.util.ArrayList;
import java.util.List;

/** A System/Messages answer. */
public class MessagesResponse {
    @SerializedName("messages")
    private List<Message> messages = new ArrayList<>();

    public List<Message> getMessages() {
        return messages;
    }
}
