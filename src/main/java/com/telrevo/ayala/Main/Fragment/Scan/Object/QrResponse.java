package com.telrevo.ayala.Main.Fragment.Scan.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a deal code lookup: data is the id of the deal the code belongs to.
 */
public class QrResponse {
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private int data;

    public String getMessage() {
        return message;
    }

    public int getData() {
        return data;
    }
}
