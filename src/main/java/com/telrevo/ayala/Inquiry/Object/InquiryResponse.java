package com.telrevo.ayala.Inquiry.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to an inquiry: a message only.
 */
public class InquiryResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
