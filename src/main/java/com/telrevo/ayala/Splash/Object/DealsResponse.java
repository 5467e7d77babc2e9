/*
 * Carries a response made of a list of DealsContent items and a message; getData returns the held
 * list itself, and it is null until setData runs.
 */
package com.telrevo.ayala.Splash.Object;

import java.util.List;

public class DealsResponse {

    private List<DealsContent> data;
    private String message;

    public List<DealsContent> getData() {
        return data;
    }

    public void setData(List<DealsContent> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
