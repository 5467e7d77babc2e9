/*
 * Shows a single-question, multiple-choice survey in a dialog and submits the chosen answers.
 * onCreate reads button colours from Realm, disables submit and starts the fetch through
 * SurveyPresenter. onSurveyFetchSuccessful then fills the texts and builds a SurveyAdapter that
 * shares the checkedAnswers list. Each row click reaches onItemCheck, which toggles the row
 * position in that list, rebinds the rows and enables submit while between one and maxAnswer
 * answers are checked. On submit the selected answer names are sent, and the send callbacks show
 * the outcome, record completion and notify the IDismiss host.
 */
package com.telrevo.ayala.Survey;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.Fragment.Home.IDismiss;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Survey.Adapter.SurveyAdapter;
import com.telrevo.ayala.Survey.Object.SurveyAnswerResponse;
import com.telrevo.ayala.Survey.Object.SurveyAnswers;
import com.telrevo.ayala.Survey.Object.SurveyQuestionRequest;
import com.telrevo.ayala.Survey.Object.SurveyQuestions;
import com.telrevo.ayala.Survey.Object.SurveyRequest;
import com.telrevo.ayala.Survey.Object.SurveyResponse;
import com.telrevo.ayala.Survey.Presenter.ISurveyPresenter;
import com.telrevo.ayala.Survey.Presenter.SurveyPresenter;
import com.telrevo.ayala.Survey.View.ISurveyView;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own submit listener, as the adapter's row-check listener and as the view that
 * receives the presenter's callbacks.
 */
public class SurveyDialog extends Dialog implements
        View.OnClickListener, SurveyAdapter.ItemCheckedListener, ISurveyView {

    private static final String TAG = "INITIAL_SURVEY";

    private TextView tvTitle, tvDesc;
    private RecyclerView rvAnswers;
    private SurveyAdapter surveyAdapter;
    private Button btnSubmit;

    private List<SurveyAnswers> surveyAnswers;
    private List<String> answers;

    private Activity activity;
    /**
     * Holds the positions of the checked rows in click order. The same list instance is given to
     * the adapter, which reads it on every bind to decide which boxes are checked and enabled.
     */
    private List<Integer> checkedAnswers;

    /**
     * The two colours come from the Realm customizations and stay 0 when there are no
     * customization rows.
     */
    private int btnSecondaryTxtColor;
    private int btnDisabledTextColor;
    private String errorMessage;
    private Realm realm;
    /**
     * minAnswer and maxAnswer come from the first question and stay 0 until the fetch succeeds.
     */
    private int minAnswer;
    private int maxAnswer;
    private List<SurveyQuestions> surveyQuestions;
    private IDismiss iDismiss;

    public SurveyDialog(Activity activity, IDismiss isDismiss) {
        super(activity);
        this.activity = activity;
        this.iDismiss = isDismiss;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();

        switch (id) {
            case R.id.survey_btn_submit:
                Log.d(TAG, "submit");

                // With minAnswer 2 and one box checked, a toast appears, and the return skips the
                // dismiss() below so the dialog stays open.
                if (checkedAnswers.size() < minAnswer) {
                    Toast.makeText(activity, "NOT ACCEPTED", Toast.LENGTH_LONG).show();
                    return;
                } else {

                    List<SurveyQuestionRequest> surveyQuestionRequests = new ArrayList<>();

                    List<String> selectedAnswers = new ArrayList<>();

                    // Positions index surveyAnswers directly because the adapter rows were built
                    // from that list in the same order; the request carries getName(), not the
                    // displayed getAnswer() text.
                    for (Integer i : checkedAnswers) {
                        selectedAnswers.add(surveyAnswers.get(i).getName());
                    }

                    SurveyQuestionRequest surveyQuestionRequest = new SurveyQuestionRequest();
                    // Only the first question of the fetched data is answered.
                    surveyQuestionRequest.setQuestion(surveyQuestions.get(0).getName());
                    surveyQuestionRequest.setAnswers(selectedAnswers);

                    surveyQuestionRequests.add(surveyQuestionRequest);

                    SurveyRequest surveyRequest = new SurveyRequest();

                    surveyRequest.setSurveyAnswers(surveyQuestionRequests);

                    // The adapter disables unchecked rows once maxAnswer boxes are checked, so
                    // clicks alone cannot push the count past maxAnswer. If the count is over it,
                    // submit is disabled and the return keeps the dialog open.
                    if (checkedAnswers.size() > maxAnswer) {
                        Drawable drawable = activity.getResources().getDrawable(R.drawable.button_big_round_disable);
                        btnSubmit.setTextColor(btnDisabledTextColor);
                        btnSubmit.setBackground(drawable);
                        btnSubmit.setEnabled(false);
                        return;
                    } else {

                        // This progress dialog is cancelled in whichever send callback runs.
                        Utils.displayProgressDialog(activity);
                        ISurveyPresenter iSurveyPresenter = new SurveyPresenter(this);
                        iSurveyPresenter.sendSurvey(getContext(), Utils.gRestInterface, SharedPreference.getLoginToken(activity), surveyRequest);
                    }
                }
                break;
        }

        // Runs after a send starts, so the dialog closes then. The send result still arrives
        // through the callbacks.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_survey);
        realm = Realm.getDefaultInstance();
        // The loop overwrites both colours on each pass, so with several customization rows the
        // last row's colours are the ones used.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                RealmResults<CustomizationsRealm> customizationsRealm = realm.where(CustomizationsRealm.class).findAll();

                if (customizationsRealm != null) {
                    for (int i = 0; i < customizationsRealm.size(); i++) {
                        btnSecondaryTxtColor = customizationsRealm.get(i).getBtnSecondaryTextColor();
                        btnDisabledTextColor = customizationsRealm.get(i).getBtnSecondaryDisabledTextColor();
                    }
                }
            }
        });
        realm.close();
        // Created before the fetch starts; its result arrives later on the main thread, by which
        // time the list exists for the adapter.
        checkedAnswers = new ArrayList<>();
        answers = new ArrayList<>();

        tvTitle = findViewById(R.id.survey_tv_title);
        tvDesc = findViewById(R.id.survey_tv_desc);
        rvAnswers = findViewById(R.id.survey_rv_answers);
        rvAnswers.setLayoutManager(new LinearLayoutManager(activity));
        btnSubmit = findViewById(R.id.survey_btn_submit);
        // Submit starts disabled and is enabled only by onItemCheck once an answer is checked.
        Drawable drawable = activity.getResources().getDrawable(R.drawable.button_big_round_disable);
        btnSubmit.setTextColor(btnDisabledTextColor);
        btnSubmit.setBackground(drawable);
        btnSubmit.setEnabled(false);

        Utils.displayProgressDialog(activity);
        ISurveyPresenter iSurveyPresenter = new SurveyPresenter(this);
        iSurveyPresenter.fetchSurvey(activity, Utils.gRestInterface, SharedPreference.getLoginToken(activity));

        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onItemCheck(View view, int position) {
        Log.d(TAG, "check item");

        // Boxing to Integer makes remove(Object) delete the value rather than the index. With [3]
        // checked, clicking row 0 must not call remove(int 0), which would drop the 3.
        if (checkedAnswers.contains(new Integer(position))) {
            checkedAnswers.remove(new Integer(position));
        } else {
            checkedAnswers.add(position);
        }

        // Rebinds the rows so the adapter recomputes which boxes are enabled from the shared
        // checked list, also after the last check is cleared.
        surveyAdapter.notifyDataSetChanged();

        // With maxAnswer 3, zero checked disables submit and one to three enables it. minAnswer is
        // not checked here; onClick enforces it.
        if (checkedAnswers.size() == 0 || checkedAnswers.size() > maxAnswer) {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.button_big_round_disable);
            btnSubmit.setTextColor(btnDisabledTextColor);
            btnSubmit.setBackground(drawable);
            btnSubmit.setEnabled(false);

        } else {
            Drawable drawable = activity.getResources().getDrawable(R.drawable.button_secondary);
            btnSubmit.setTextColor(btnSecondaryTxtColor);
            btnSubmit.setBackground(drawable);
            btnSubmit.setEnabled(true);
        }
    }

    @Override
    public void onSurveyFetchFailed(String message) {
        Utils.cancelProgressDialog();

        // For a null message only the progress dialog is cancelled, and the survey dialog stays
        // open without answers.
        if (message != null) {
            try {

                Log.d(TAG, "onSurveyFetchFailed" + message);
                // Closes the survey before the error dialog is shown over the activity.
                dismiss();
                Utils.displayErrorDialog(activity, message);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSurveyFetchSuccessful(SurveyResponse message) {
        Utils.cancelProgressDialog();

        if (message != null) {
            try {

                Log.d(TAG, "onSurveyFetchSuccessful" + message.getMessage() + " | " + message.getData().size());

                // If the data list is empty, get(0) throws and the catch swallows it, leaving the
                // dialog with no rows and submit disabled.
                surveyQuestions = message.getData();

                surveyAnswers = surveyQuestions.get(0).getAnswers();

                SurveyQuestions surveyQuestion = surveyQuestions.get(0);

                maxAnswer = surveyQuestion.getMaximumAnswer();
                minAnswer = surveyQuestion.getMinimumAnswer();

                tvTitle.setText(surveyQuestions.get(0).getQuestion());
                // With maxAnswer 3 the description ends in " (Select up to 3)".
                tvDesc.setText(surveyQuestion.getSubQuestion() + " (Select up to " + maxAnswer + ")");

                answers = new ArrayList<>();
                for (SurveyAnswers surveyAnswer : surveyAnswers) {
                    answers.add(surveyAnswer.getAnswer());
                }

                // The adapter receives the same checkedAnswers list, so toggles made in
                // onItemCheck show up once notifyDataSetChanged rebinds the rows.
                surveyAdapter = new SurveyAdapter(getContext(), answers, checkedAnswers, maxAnswer);
                rvAnswers.setAdapter(surveyAdapter);
                surveyAdapter.setClickListener(this);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSurveySendFailed(String message) {
        Utils.cancelProgressDialog();

        if (message != null) {
            Log.d(TAG, "onSurveySendFailed: " + message);
            dismiss();
            Utils.displayErrorDialog(activity, message);
        }

    }

    @Override
    public void onSurveySendSuccessful(SurveyAnswerResponse message) {
        Utils.cancelProgressDialog();

        // A null response throws on getMessage() inside the try, which skips every remaining step,
        // including the dismiss.
        try {
            Log.d(TAG, "onSurveySendSuccessful: " + message.getMessage());
            Utils.displaySuccessDialog(activity, message.getMessage(), false);
            // Records in shared preferences that the survey has been completed.
            SharedPreference.surveyDone(activity, true);
            Utils.mixPanelActivityTracker("Activation Interacted", "Completed", "N/A");
            // Notifies the host before the dialog closes itself.
            iDismiss.onDismissMe();
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
