package com.telrevo.ayala.Survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Dialogs.WebViewDialog;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Survey.Object.SurveyAnswerResponse;
import com.telrevo.ayala.Survey.Object.SurveyQuestionRequest;
import com.telrevo.ayala.Survey.Object.SurveyRequest;
import com.telrevo.ayala.Survey.Object.SurveyResponse;
import com.telrevo.ayala.Survey.Presenter.SurveyPresenter;
import com.telrevo.ayala.Survey.View.ISurveyView;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SurveyBackendTest extends BackendTestBase {

    static class SurveyViewDouble implements ISurveyView {
        SurveyResponse fetched;
        SurveyAnswerResponse sent;
        String fetchError;
        String sendError;

        @Override
        public void onSurveyFetchSuccessful(SurveyResponse surveyResponse) {
            fetched = surveyResponse;
        }

        @Override
        public void onSurveyFetchFailed(String message) {
            fetchError = message;
        }

        @Override
        public void onSurveySendSuccessful(SurveyAnswerResponse surveyAnswerResponse) {
            sent = surveyAnswerResponse;
        }

        @Override
        public void onSurveySendFailed(String message) {
            sendError = message;
        }

        boolean done() {
            return fetched != null || sent != null || fetchError != null || sendError != null;
        }
    }

    /** Sends the first question with the answers given, as SurveyDialog does. */
    private SurveyViewDouble send(String question, String... answers) throws InterruptedException {
        SurveyQuestionRequest answered = new SurveyQuestionRequest();
        answered.setQuestion(question);
        answered.setAnswers(Arrays.asList(answers));
        SurveyRequest request = new SurveyRequest();
        request.setSurveyAnswers(Collections.singletonList(answered));
        SurveyViewDouble view = new SurveyViewDouble();
        new SurveyPresenter(view).sendSurvey(context, rest, token, request);
        await(view::done);
        return view;
    }

    @Test
    public void questionsAreFetchedAndTheFirstOnesAnswersSaved() throws Exception {
        logIn();
        SurveyViewDouble view = new SurveyViewDouble();
        new SurveyPresenter(view).fetchSurvey(context, rest, token);
        await(view::done);
        assertEquals("interests", view.fetched.getData().get(0).getName());
        assertEquals(3, view.fetched.getData().get(0).getMaximumAnswer());

        SurveyViewDouble sent = send("interests", "dining", "leisure");
        assertNull(sent.sendError);
        assertEquals("SRVY0001", sent.sent.getMessage());
    }

    @Test
    public void refusedAnswersReachTheSendFailure() throws Exception {
        logIn();
        SurveyViewDouble view = send("interests", "dining", "shopping", "leisure", "wellness");
        assertNull(view.sent);
        assertNull(view.fetchError);
        assertNotNull(view.sendError);
    }

    @Test
    public void usageTimeSurveyOpensOnceTheMemberHasSpentItsTargetInTheApp() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The search tab takes a timed survey.
        ((BottomNavigationView) main.findViewById(R.id.main_bottom_nav)).setSelectedItemId(R.id.search);
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The seeded survey's target is a minute.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(59));
        assertTrue(!(ShadowDialog.getLatestDialog() instanceof WebViewDialog));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof WebViewDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
