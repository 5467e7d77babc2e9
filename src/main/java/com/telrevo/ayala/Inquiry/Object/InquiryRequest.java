/*
 * Holds the four text fields of an inquiry, filled through setters and turned into JSON by Gson
 * under the keys in each SerializedName.
 */
package com.telrevo.ayala.Inquiry.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an inquiry: sender name and email, subject and message.
 */
public class InquiryRequest {
    /**
     * There are no getters, so values leave the object only through serialization.
     */
    @SerializedName("name")
    private String name;
    @SerializedName("email")
    private String email;
    @SerializedName("subject")
    private String subject;
    @SerializedName("message")
    private String message;

    public void setName(String name) {
        this.name = name;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
