/*
 * Plain holder that pairs a message string with a list of SettingsContent pairs, and its accessors
 * store and return the list reference exactly as given.
 */
package com.telrevo.ayala.Splash.Object;

import java.util.List;

public class SettingsResponse {

    private String message;
    private List<SettingsContent> data;

    public String getMessage() {
        return message;
    }

    public List<SettingsContent> getData() {
        return data;
    }

    public void setMessage(String bMessage) {
        this.message = bMessage;
    }

    public void setData(List<SettingsContent> bData) {
        this.data = bData;
    }
}
