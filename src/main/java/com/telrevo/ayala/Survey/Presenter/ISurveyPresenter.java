/*
 * Survey operations keyed by survey id: fetch one, or send a SurveyRequest for it. Callers pass
 * the Context and RestInterface on every call.
 */
package com.telrevo.ayala.Survey.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Survey.Object.SurveyRequest;

public interface ISurveyPresenter {
    void fetchSurvey(Context context, RestInterface webService, String surveyId);
    void sendSurvey(Context context, RestInterface webService, String surveyId, SurveyRequest surveyRequest);
}
