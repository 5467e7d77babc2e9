/*
 * Builds the notification activities under Robolectric against the test backend. Robolectric
 * records started activities instead of launching them, so each test follows navigation by taking
 * the Intent the previous activity started and building the next activity from it, which carries
 * over its extras. Loaded content arrives asynchronously, so every check on fetched data first
 * waits with await.
 */
package com.telrevo.ayala.Notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.Notifications.Activity.NotificationInfoActivity;
import com.telrevo.ayala.PointsExchange.Dialog.PromptDialog;
import com.telrevo.ayala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The notification list screen, the detail screen a tap opens, and the home screen's banner. */
@RunWith(RobolectricTestRunner.class)
public class NotificationScreenTest extends BackendTestBase {

    /**
     * Stores the given string as the login token before building the list screen, so the screen's
     * first fetch uses it. Only the ended-session test calls this, with a token the backend
     * rejects.
     */
    private NotificationActivity open(String deviceToken) {
        SharedPreference.addLoginToken(context, deviceToken);
        return Robolectric.buildActivity(NotificationActivity.class).setup().get();
    }

    @Test
    public void homeHeaderOpensTheListAndATappedNotificationItsDetails() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.home_tv_notifications).performClick();
        // The header tap only records an intent. Building from that intent gives the list screen
        // the same extras the app would pass.
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        RecyclerView items = list.findViewById(R.id.notification_rv_deals);
        // Waits for both the adapter and two laid-out rows, the two notifications the backend
        // returns for this member.
        await(() -> items.getAdapter() != null && items.getChildCount() == 2);
        items.getChildAt(0).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(NotificationInfoActivity.class.getName(), detail.getComponent().getClassName());
        // The tapped item's id travels under KEY_NOTIFICATIONS. The 0 is only the default for a
        // missing extra, so a missing id would fail against the expected 7.
        assertEquals(7, detail.getIntExtra(Utils.KEY_NOTIFICATIONS, 0));

        NotificationInfoActivity info = Robolectric.buildActivity(NotificationInfoActivity.class, detail).setup().get();
        // A points award shows its transaction.
        TextView description = info.findViewById(R.id.tv_desc_single);
        // The wait ends once the detail request has filled the description. contentEquals compares
        // the CharSequence without converting it first.
        await(() -> "Cinema tickets".contentEquals(description.getText()));
        assertEquals("BPI", ((TextView) info.findViewById(R.id.tv_branch)).getText().toString());
        assertEquals("90", ((TextView) info.findViewById(R.id.tv_points_earned)).getText().toString());
    }

    @Test
    public void endedSessionLeadsToLogIn() throws Exception {
        NotificationActivity list = open("not-a-session");
        // A rejected token makes the list screen finish and start the login screen. The checks
        // below show that login state is cleared and the first-app flag is set.
        await(list::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SharedPreference.isLoggedIn(context));
        assertTrue(SharedPreference.getFirstApp(context));
    }

    @Test
    public void unopenedPointsNotificationOnHomeShowsItsPrompt() throws Exception {
        logIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View banner = main.findViewById(R.id.home_ll_recent);
        // The banner becomes visible only after the home screen's fetch finds an unopened
        // notification, so it is polled rather than read at once.
        await(() -> banner.getVisibility() == View.VISIBLE);
        banner.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof PromptDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Once the prompt shows, the banner is hidden.
        assertEquals(View.GONE, banner.getVisibility());
    }
}
