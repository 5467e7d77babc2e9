/*
 * Wraps the list of SurveyQuestionRequest entries that ISurveyPresenter.sendSurvey submits; the
 * field is public as well as exposed through accessors.
 */
package com.telrevo.ayala.Survey.Object;

import java.util.List;

public class SurveyRequest {

    public List<SurveyQuestionRequest> surveyAnswers;

    public List<SurveyQuestionRequest> getSurveyAnswers() {
        return surveyAnswers;
    }

    public void setSurveyAnswers(List<SurveyQuestionRequest> surveyAnswers) {
        this.surveyAnswers = surveyAnswers;
    }

}
