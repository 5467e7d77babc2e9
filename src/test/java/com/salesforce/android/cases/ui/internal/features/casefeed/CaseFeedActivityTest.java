package com.salesforce.android.cases.ui.internal.features.casefeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.core.ui.presenter.base.PresenterActivityDelegate;

/** The case feed screen launched by intent, with the host's presenter registered for it. */
@RunWith(RobolectricTestRunner.class)
public class CaseFeedActivityTest {

  /** The host's presenter: attaches itself to the view and records what the screen tells it. */
  static class HostPresenter implements CaseFeedContract {
    final List<String> calls = new ArrayList<>();
    Object listener;
    CaseFeedUi view;

    @Override public void attachView(CaseFeedUi view) {
      this.view = view;
      ((CaseFeedView) view).setPresenter(this);
      calls.add("attach");
    }

    @Override public void setData(String caseId) {
      calls.add("case:" + caseId);
    }

    @Override public void setListener(Listener listener) {
      this.listener = listener;
      calls.add("listener");
    }

    @Override public void postMessage(String message) {
      calls.add("post:" + message);
    }

    @Override public void destroy() {
      calls.add("destroy");
    }

    @Override public void onBackNavigation() {
      calls.add("back");
    }

    @Override public void refresh() {
      calls.add("refresh");
    }
  }

  private HostPresenter presenter;

  private ActivityController<CaseFeedActivity> launch(String caseId) {
    presenter = new HostPresenter();
    PresenterActivityDelegate.registerFactory(CaseFeedContract.class, () -> presenter);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseFeedActivity.class);
    if (caseId != null) {
      intent.putExtra("EXTRA_CASE_ID", caseId);
    }
    return Robolectric.buildActivity(CaseFeedActivity.class, intent).setup();
  }

  @Test
  public void aMissingCaseIdIsRefused() {
    try {
      launch(null);
      fail("the feed opened without a case id");
    } catch (IllegalStateException expected) {
      // setCaseId needs both the presenter and the id.
    }
  }

  @Test
  public void presenterIsWiredBeforeTheCaseIdAndOnlyContentIsSent() {
    CaseFeedActivity activity = launch("500A").get();
    assertEquals(List.of("listener", "attach", "case:500A"), presenter.calls);
    assertSame(activity.findViewById(R.id.case_feed_view), presenter.view);
    assertSame(activity.findViewById(R.id.case_feed_view), activity.getFeedView());
    assertTrue(presenter.listener instanceof CaseFeedPresenter);

    EditText input = activity.findViewById(R.id.salesforce_message_input);
    View send = activity.findViewById(R.id.salesforce_send_message_button);
    assertFalse(send.isEnabled());

    // White space enables the button but is not sent.
    input.setText("   ");
    assertTrue(send.isEnabled());
    send.performClick();
    input.onEditorAction(EditorInfo.IME_ACTION_SEND);

    input.setText("hello");
    send.performClick();
    input.setText("");
    assertFalse(send.isEnabled());
    input.onEditorAction(EditorInfo.IME_ACTION_SEND);

    input.setText("again");
    input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    assertEquals(List.of("listener", "attach", "case:500A", "post:hello", "post:again"), presenter.calls);
  }

  @Test
  public void backTellsThePresenterAndLeavesTheScreen() {
    ActivityController<CaseFeedActivity> controller = launch("500B");
    controller.get().onBackPressed();
    assertTrue(controller.get().isFinishing());
    controller.pause().stop().destroy();
    assertEquals(List.of("listener", "attach", "case:500B", "back", "destroy"), presenter.calls);
  }
}
