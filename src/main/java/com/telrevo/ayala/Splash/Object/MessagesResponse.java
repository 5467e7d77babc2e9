/*
 * Plain holder that pairs a message string with a list of MessageContent records, and its
 * accessors store and return the list reference exactly as given.
 */
package com.telrevo.ayala.Splash.Object;

import java.util.List;

public class MessagesResponse {

    private String message;
    private List<MessageContent> data;

    public String getMessage() {
        return message;
    }

    public List<MessageContent> getData() {
        return data;
    }

    public void setMessage(String bMessage) {
        this.message = bMessage;
    }

    public void setData(List<MessageContent> bData) {
        this.data = bData;
    }
}
