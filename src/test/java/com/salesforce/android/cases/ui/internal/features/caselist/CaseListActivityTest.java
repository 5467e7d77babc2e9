/*
 * Drives the case list screen in Robolectric against a local case server whose URL goes into the
 * cases.url system property. The tests cover a normal first load, a load against a port with
 * nothing listening followed by a refresh, and rows built from cases created by direct POST
 * requests. They check the spinner, the error view, the row order and the case id handed to the
 * feed screen.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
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
import com.salesforce.android.cases.ui.internal.features.casefeed.CaseFeedActivity;
import com.salesforce.android.service.common.ui.views.SalesforceTitleTextToolbar;

/** The case list as a host opens it, on the SDK's own presenter, against the case service stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CaseListActivityTest {

  private CaseServer server;

  @Before
  public void startServer() throws Exception {
    // The URL is set before any screen is built; the refresh test changes it between loads.
    server = new CaseServer();
    System.setProperty("cases.url", server.start());
  }

  @After
  public void stopServer() {
    server.stop();
    System.clearProperty("cases.url");
  }

  private CaseListActivity launch() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CaseListActivity.class);
    return Robolectric.buildActivity(CaseListActivity.class, intent).setup().get();
  }

  /** The calls run on OkHttp's threads and answer on the main looper. */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    // Runs up to 200 rounds of a 20 ms sleep followed by a main-looper idle, about four seconds in
    // all; the last assert fails the test if the condition never held.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(condition.getAsBoolean());
  }

  /** Clicks a toolbar's navigation button, found by its content description. */
  private static void clickNavigation(SalesforceTitleTextToolbar toolbar) {
    ArrayList<View> found = new ArrayList<>();
    // Matches views whose content description equals the toolbar's navigation description and
    // clicks the first one; an empty match throws IndexOutOfBoundsException.
    toolbar.findViewsWithText(found, toolbar.getNavigationContentDescription(), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
    found.get(0).performClick();
  }

  @Test
  public void listLoadsThenPlusOpensANewCasesFeedAndCloseLeaves() throws Exception {
    CaseListActivity activity = launch();
    CaseListView list = activity.findViewById(R.id.case_list_view);
    assertEquals("Cases", list.toolbar.getTitle().toString());
    await(() -> list.progressSpinner.getVisibility() == View.GONE);
    assertEquals(View.GONE, list.genericErrorView.getVisibility());

    activity.findViewById(R.id.create_case_button).performClick();
    await(() -> shadowOf(activity).peekNextStartedActivity() != null);
    Intent feed = shadowOf(activity).getNextStartedActivity();
    assertEquals(CaseFeedActivity.class.getName(), feed.getComponent().getClassName());
    // Comparing against the server's full id list shows that the button created exactly one case
    // and passed that case's id.
    assertEquals(server.caseIds(), List.of(feed.getStringExtra("EXTRA_CASE_ID")));

    clickNavigation(list.toolbar);
    assertTrue(activity.isFinishing());
  }

  /** A failed load shows the error; pulling to refresh loads again and clears it. */
  @Test
  public void refreshAfterAFailedLoadClearsTheError() throws Exception {
    String running = System.getProperty("cases.url");
    // Points the next load at a port that has just been freed, so the connection is refused and
    // the error view appears.
    System.setProperty("cases.url", "http://127.0.0.1:" + deadPort());
    CaseListView list = launch().findViewById(R.id.case_list_view);
    await(() -> list.genericErrorView.getVisibility() == View.VISIBLE);
    assertEquals(View.GONE, list.progressSpinner.getVisibility());

    System.setProperty("cases.url", running);
    // Refreshing is switched on first, so the final check shows that completing the load turns the
    // indicator off.
    list.swipeRefresh.setRefreshing(true);
    list.onRefresh();
    await(() -> list.genericErrorView.getVisibility() == View.GONE);
    assertFalse(list.swipeRefresh.isRefreshing());
  }

  /** The service's cases show as rows, newest first; a row opens its case; pulling to refresh lists a case opened since. */
  @Test
  public void casesShowAsRowsAndRefreshListsANewOne() throws Exception {
    openCase();
    openCase();
    CaseListActivity activity = launch();
    CaseListView list = activity.findViewById(R.id.case_list_view);
    await(() -> list.adapter.getItemCount() == 2);
    // Row 0 holds the second case created and row 1 the first, so clicking row 1 must hand over
    // the first id.
    assertEquals("Case 00001002", subjectOfRow(list, 0));
    assertEquals("Case 00001001", subjectOfRow(list, 1));
    list.recyclerView.getChildAt(1).performClick();
    assertEquals(server.caseIds().get(0), shadowOf(activity).getNextStartedActivity().getStringExtra("EXTRA_CASE_ID"));

    // A case created after the list has loaded shows up only after onRefresh, at the top.
    openCase();
    list.onRefresh();
    await(() -> list.adapter.getItemCount() == 3);
    assertEquals("Case 00001003", subjectOfRow(list, 0));
  }

  private void openCase() throws Exception {
    // Posts an empty JSON body straight to the server, outside the app, and requires 201 Created.
    HttpURLConnection post = (HttpURLConnection) new URL(System.getProperty("cases.url") + "/cases").openConnection();
    post.setRequestMethod("POST");
    post.setDoOutput(true);
    post.getOutputStream().write("{}".getBytes());
    assertEquals(201, post.getResponseCode());
  }

  private static String subjectOfRow(CaseListView list, int row) {
    return ((TextView) list.recyclerView.getChildAt(row).findViewById(R.id.case_subject)).getText().toString();
  }

  private static int deadPort() throws Exception {
    // Binding port 0 gets a free port from the OS, and closing the socket leaves nothing listening
    // on it.
    try (ServerSocket socket = new ServerSocket(0)) {
      return socket.getLocalPort();
    }
  }
}
