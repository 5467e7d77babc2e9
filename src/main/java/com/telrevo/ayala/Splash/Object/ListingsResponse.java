/*
 * Wraps a list of ListingsContent and a message; getData hands back the held list itself rather
 * than a copy, and returns null until setData runs.
 */
package com.telrevo.ayala.Splash.Object;

import java.util.List;

public class ListingsResponse {

    private List<ListingsContent> data;
    private String message;

    public List<ListingsContent> getData() {
        return data;
    }

    public void setData(List<ListingsContent> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }


}
