/*
 * Implements ISurveyPresenter by building a fresh SurveyModel from the given Context and
 * RestInterface on every call, then handing it the stored view and the call's arguments.
 */
package com.telrevo.ayala.Survey.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Survey.Model.SurveyModel;
import com.telrevo.ayala.Survey.Object.SurveyRequest;
import com.telrevo.ayala.Survey.View.ISurveyView;

public class SurveyPresenter implements ISurveyPresenter {
    /**
     * The only state kept; fixed at construction and passed to each new model as the ISurveyView
     * that receives the outcome.
     */
    private ISurveyView iSurveyView;

    public SurveyPresenter(ISurveyView iSurveyView) {
        this.iSurveyView = iSurveyView;
    }

    @Override
    public void fetchSurvey(Context context, RestInterface webService, String surveyId) {
        new SurveyModel(context, webService).fetchSurvey(iSurveyView, surveyId);
    }

    @Override
    public void sendSurvey(Context context, RestInterface webService, String surveyId, SurveyRequest surveyRequest) {
        new SurveyModel(context, webService).sendSurvey(iSurveyView, surveyId, surveyRequest);
    }
}
