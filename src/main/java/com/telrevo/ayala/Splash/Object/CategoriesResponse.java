/*
 * Pairs a list of CategoryContent entries with a message string; getData returns the stored list
 * itself, so a caller's changes to it show up here.
 */
package com.telrevo.ayala.Splash.Object;

import java.util.List;

public class CategoriesResponse {
    private List<CategoryContent> data;
    private String message;

    public List<CategoryContent> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<CategoryContent> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
