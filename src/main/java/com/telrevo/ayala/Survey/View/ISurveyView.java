/*
 * Callbacks for survey fetch and send, each with a success variant carrying the response object
 * and a failure variant carrying a message.
 */
package com.telrevo.ayala.Survey.View;

import com.telrevo.ayala.Survey.Object.SurveyAnswerResponse;
import com.telrevo.ayala.Survey.Object.SurveyResponse;

public interface ISurveyView {
    void onSurveyFetchSuccessful(SurveyResponse surveyResponse);
    void onSurveyFetchFailed(String message);
    void onSurveySendSuccessful(SurveyAnswerResponse surveyAnswerResponse);
    void onSurveySendFailed(String message);
}
