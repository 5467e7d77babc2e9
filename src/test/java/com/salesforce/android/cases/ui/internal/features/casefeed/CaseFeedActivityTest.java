/*
 * Drives the case feed screen in Robolectric against a local case server whose URL the test
 * publishes in the cases.url system property. One test starts the feed with no case id and expects
 * an IllegalStateException. The other reaches the feed through the case list's create button. It
 * then uses the send button and the keyboard send action, checks what the server received, and
 * checks that back finishes the screen.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cases.CaseServer;
import com.salesforce.android.cases.R;
import com.salesforce.android.cases.ui.internal.features.caselist.CaseListActivity;

/** The case feed as the case list opens it, on the SDK's own presenter, against the case service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CaseFeedActivityTest {

  private CaseServer server;

  @Before
  public void startServer() throws Exception {
    // A fresh server is started for each test, and its URL is published before any screen is
    // built.
    server = new CaseServer();
    System.setProperty("cases.url", server.start());
  }

  @After
  public void stopServer() {
    server.stop();
    // The property is cleared once the server is down, so no later test picks up the stopped
    // server's URL.
    System.clearProperty("cases.url");
  }

  /** The calls run on OkHttp's threads and answer on the main looper. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // Polls up to 200 times at 20 ms, about four seconds, idling the main looper after each sleep
    // so queued replies run; the final assert turns a timeout into a failure.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(condition.getAsBoolean());
  }

  @Test
  public void aMissingCaseIdIsRefused() {
    try {
      Robolectric.buildActivity(CaseFeedActivity.class, new Intent(RuntimeEnvironment.getApplication(), CaseFeedActivity.class)).setup();
      fail("the feed opened without a case id");
    } catch (IllegalStateException expected) {
      // setCaseId needs both the presenter and the id.
    }
  }

  /** The list's "+" opens a case; its feed sends only messages with content, then back leaves. */
  @Test
  public void newCasesFeedSendsMessagesToTheCaseAndBackLeaves() throws Exception {
    CaseListActivity list = Robolectric.buildActivity(CaseListActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CaseListActivity.class)).setup().get();
    list.findViewById(R.id.create_case_button).performClick();
    await(() -> shadowOf(list).peekNextStartedActivity() != null);
    // The intent the list started is built into a real activity, so the feed receives whatever
    // case id the list put in it.
    CaseFeedActivity activity = Robolectric.buildActivity(CaseFeedActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
    CaseFeedView feed = activity.findViewById(R.id.case_feed_view);
    // The only case on the server is the one the create button made, and the feed's title switches
    // to its name once it has loaded.
    String caseId = server.caseIds().get(0);
    await(() -> "Case 00001001".equals(String.valueOf(feed.toolbar.getTitle())));

    EditText input = activity.findViewById(R.id.salesforce_message_input);
    View send = activity.findViewById(R.id.salesforce_send_message_button);
    assertFalse(send.isEnabled());
    // White space enables the button but is not sent.
    input.setText("   ");
    assertTrue(send.isEnabled());
    send.performClick();
    // Neither the click nor the send action posts the blank text; the single-message assertion
    // after the next send confirms this.
    input.onEditorAction(EditorInfo.IME_ACTION_SEND);

    input.setText("My card was charged twice");
    send.performClick();
    await(() -> input.getText().length() == 0);
    assertEquals(List.of("My card was charged twice"), server.messages(caseId));
    // After a send, the title shows the message text, and the cleared input disables the button
    // again.
    assertEquals("My card was charged twice", feed.toolbar.getTitle().toString());
    assertFalse(send.isEnabled());

    input.setText("It was on the 3rd");
    input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    await(() -> server.messages(caseId).size() == 2);

    ArrayList<View> back = new ArrayList<>();
    feed.toolbar.findViewsWithText(back, feed.toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    back.get(0).performClick();
    assertTrue(activity.isFinishing());
  }
}
