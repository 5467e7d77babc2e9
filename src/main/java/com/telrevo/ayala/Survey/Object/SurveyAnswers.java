package com.telrevo.ayala.Survey.Object;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a survey question: name is sent back, answer is the text shown.
 */
public class SurveyAnswers {
    @SerializedName("name")
    private String name;
    @SerializedName("answer")
    private String answer;

    public String getName() {
        return name;
    }

    public String getAnswer() {
        return answer;
    }
}
