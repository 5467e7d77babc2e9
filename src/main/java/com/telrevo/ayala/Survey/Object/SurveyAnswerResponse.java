package com.telrevo.ayala.Survey.Object;

import com.google.gson.annotations.SerializedName;

/**
 * Reply to a survey submission: a message only.
 */
public class SurveyAnswerResponse {
    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
