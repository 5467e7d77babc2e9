/*
 * Holds a favorites reply, with an integer list in data and a message; HomeFragModel stores the
 * list as JSON in shared preferences.
 */
package com.telrevo.ayala.Main.Fragment.Home.Object;

import java.util.List;

public class FavoritesResponse {

    private List<Integer> data;
    private String message;

    public List<Integer> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<Integer> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
