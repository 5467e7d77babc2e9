/*
 * Checks that SurveyPresenter fetches and sends survey answers, and that surveys reach the member
 * on the main screen. seed reads the running test's name: tests whose name contains "Dialog" get a
 * database where the first account has surveyDone set to false, and the others keep the base seed.
 * Presenter tests hand in a SurveyViewDouble and poll its done() until any callback has run. Every
 * test logs in first, since the requests carry the inherited token.
 */
package com.telrevo.ayala.Survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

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

import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SurveyBackendTest extends BackendTestBase {

    /**
     * seed reads the running method's name from this rule to choose its database.
     */
    @Rule
    public TestName name = new TestName();

    /** For the survey dialog's test, Maria has not taken the survey yet. */
    @Override
    protected Path seed() {
        // surveyDialogTakesAsManyAnswersAsTheQuestionAllows contains "Dialog" and gets the edited
        // seed. questionsAreFetchedAndTheFirstOnesAnswersSaved does not, and keeps super.seed().
        if (!name.getMethodName().contains("Dialog")) return super.seed();
        return seedWith(db -> {
            db.getAsJsonArray("accounts").get(0).getAsJsonObject().addProperty("surveyDone", false);
        });
    }

    /**
     * Each of the four callbacks fills its own field, so a test can tell a fetch failure from a
     * send failure. done() turns true after the first callback.
     */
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
        // Only one question is sent, wrapped in a one-element list. The answers are kept in the
        // order given.
        SurveyQuestionRequest answered = new SurveyQuestionRequest();
        answered.setQuestion(question);
        answered.setAnswers(Arrays.asList(answers));
        SurveyRequest request = new SurveyRequest();
        request.setSurveyAnswers(Collections.singletonList(answered));
        SurveyViewDouble view = new SurveyViewDouble();
        new SurveyPresenter(view).sendSurvey(context, rest, token, request);
        // Polls until one of the callbacks has run.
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
        // The first question allows at most three answers, which the refusal test below goes
        // beyond.
        assertEquals(3, view.fetched.getData().get(0).getMaximumAnswer());

        SurveyViewDouble sent = send("interests", "dining", "leisure");
        assertNull(sent.sendError);
        assertEquals("SRVY0001", sent.sent.getMessage());
    }

    @Test
    public void refusedAnswersReachTheSendFailure() throws Exception {
        logIn();
        // Four answers exceed the maximum of three, so the test expects only the send failure to
        // be filled.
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
        // Twenty rounds of 25 ms, about half a second, let the tab's loading run on its own
        // threads and post back.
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

    @Test
    public void surveyDialogTakesAsManyAnswersAsTheQuestionAllows() throws Exception {
        logIn();
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog survey = null;
        // The loop goes through every shown dialog and keeps the last SurveyDialog. The main
        // screen shows it on start because surveyDone is false in this test's seed.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof SurveyDialog) survey = shown;
        }
        RecyclerView answers = survey.findViewById(R.id.survey_rv_answers);
        // Waits until at least three answer rows are laid out, since the test clicks child 2.
        await(() -> answers.getAdapter() != null && answers.getChildCount() > 2);
        // "Pick up to three."
        answers.getChildAt(0).findViewById(R.id.survey_cb_answer).performClick();
        answers.getChildAt(1).findViewById(R.id.survey_cb_answer).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CheckBox third = answers.getChildAt(2).findViewById(R.id.survey_cb_answer);
        // Two of three picks are used, so the third checkbox must still be enabled.
        assertTrue(third.isEnabled());
        third.performClick();
        assertTrue(third.isChecked());
        // The submit button is enabled once answers have been picked.
        assertTrue(survey.findViewById(R.id.survey_btn_submit).isEnabled());
    }
}
