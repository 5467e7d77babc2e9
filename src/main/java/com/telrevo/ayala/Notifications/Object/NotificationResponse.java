/*
 * Gson model for the notification list reply. The data key becomes a list of NotificationObjects
 * and message becomes a string; either is null when its key is absent.
 */
package com.telrevo.ayala.Notifications.Object;

import java.util.List;

public class NotificationResponse {

    public List<NotificationObjects> data;
    private String message;

    public List<NotificationObjects> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<NotificationObjects> dataValue) {
        this.data = dataValue;
    }

    public void setMessage(String value) {
        this.message = value;
    }

}
