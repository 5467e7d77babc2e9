/*
 * Result of fetching a survey: a list of SurveyQuestions plus a message string, both null until
 * set.
 */
package com.telrevo.ayala.Survey.Object;

import java.util.List;

public class SurveyResponse {
    private List<SurveyQuestions> data;
    private String message;

    public List<SurveyQuestions> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public void setData(List<SurveyQuestions> data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
