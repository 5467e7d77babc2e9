/*
 * Holds the survey answers as one string, with bean-style accessors.
 */
package com.telrevo.ayala.Survey.Object;

public class SurveyAnswerRequest {
    public String answers;

    public String getAnswers() {
        return answers;
    }

    public void setAnswers(String answers) {
        this.answers = answers;
    }

}
