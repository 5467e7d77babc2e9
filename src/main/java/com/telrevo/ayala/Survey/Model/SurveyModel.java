/*
 * Wraps the two survey REST calls, fetching the survey and sending the answers, in RxJava
 * observers that run the request on an IO thread and deliver results on the Android main thread.
 * Each observer stores the emitted value in a field during onNext and hands it to the ISurveyView
 * in onComplete, so the view gets a result only after the stream completes. Errors pass only the
 * throwable's message to the view. Every observer is added to one shared CompositeDisposable.
 */
package com.telrevo.ayala.Survey.Model;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Survey.Object.SurveyAnswerResponse;
import com.telrevo.ayala.Survey.Object.SurveyRequest;
import com.telrevo.ayala.Survey.Object.SurveyResponse;
import com.telrevo.ayala.Survey.View.ISurveyView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

public class SurveyModel {

    private Context context;
    /**
     * Filled by the fetch observer's onNext and read in its onComplete; a later fetch overwrites
     * it.
     */
    private SurveyResponse surveyResponse;
    private SurveyAnswerResponse surveyAnswerResponse;
    private RestInterface restInterface;
    /**
     * Collects the observers from both calls so that they can be disposed together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    public SurveyModel(Context context, RestInterface restInterface) {
        this.context = context;
        this.restInterface = restInterface;
    }

    public void fetchSurvey(final ISurveyView iSurveyView, String token){

        DisposableObserver<SurveyResponse> observer = new DisposableObserver<SurveyResponse>() {
            @Override
            public void onComplete() {
                // Runs after onNext, so the view receives the last emitted response; if the stream
                // completes without emitting, it gets whatever the field already held, possibly
                // null.
                iSurveyView.onSurveyFetchSuccessful(surveyResponse);
            }

            @Override
            public void onError(Throwable e) {
                // A throwable without a message passes null here, and the dialog's failure
                // handlers then do nothing beyond cancelling the progress dialog.
                iSurveyView.onSurveyFetchFailed(e.getMessage());
            }

            @Override
            public void onNext(SurveyResponse value) {
                surveyResponse = value;
            }
        };
        // The network work runs on Schedulers.io(), and observeOn moves the callbacks to the main
        // thread so the view can update its widgets.
        restInterface.getSurvey(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    public void sendSurvey(final ISurveyView iSurveyView, String token, SurveyRequest surveyRequest){

        DisposableObserver<SurveyAnswerResponse> observer = new DisposableObserver<SurveyAnswerResponse>() {
            @Override
            public void onComplete() {
                iSurveyView.onSurveySendSuccessful(surveyAnswerResponse);
            }

            @Override
            public void onError(Throwable e) {
                iSurveyView.onSurveySendFailed(e.getMessage());
            }

            @Override
            public void onNext(SurveyAnswerResponse value) {
                surveyAnswerResponse = value;
            }
        };
        // Uses the same threading as the fetch; the result is held in surveyAnswerResponse until
        // onComplete.
        restInterface.setSurvey(token, surveyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

}
