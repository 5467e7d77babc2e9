package com.telrevo.ayala.Survey.Object;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One answered question of a survey submission: the question name and the chosen answers.
 */
public class SurveyQuestionRequest {
    @SerializedName("question")
    private String question;
    @SerializedName("answers")
    private List<String> answers;

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }
}
