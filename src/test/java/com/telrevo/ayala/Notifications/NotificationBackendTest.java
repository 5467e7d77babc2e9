/*
 * Drives NotificationPresenter against the test backend through a view double that records
 * whichever callback fires. The double implements both view interfaces, so one class serves the
 * list call and the detail call. Each helper builds a fresh double, starts one request and waits
 * until a success or failure field is set. The first test depends on call order: it lists the
 * notifications, opens a detail, then lists again, and only that second list shows the item as
 * opened.
 */
package com.telrevo.ayala.Notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Notifications.Object.NotificationInfoResponse;
import com.telrevo.ayala.Notifications.Object.NotificationResponse;
import com.telrevo.ayala.Notifications.Presenter.NotificationPresenter;
import com.telrevo.ayala.Notifications.View.INotificationInfoView;
import com.telrevo.ayala.Notifications.View.INotificationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NotificationBackendTest extends BackendTestBase {

    /**
     * Keeps the last result the presenter delivered. Both failure callbacks write the same error
     * field, so each double should serve one request, as both helpers do.
     */
    static class NotificationViewDouble implements INotificationView, INotificationInfoView {
        NotificationResponse list;
        NotificationInfoResponse info;
        String error;

        @Override
        public void onNotificationFetchFailed(String message) {
            error = message;
        }

        @Override
        public void onNotificationFetchSuccessful(NotificationResponse notificationResponse) {
            list = notificationResponse;
        }

        @Override
        public void onNotificationInfoFetchFailed(String message) {
            error = message;
        }

        @Override
        public void onNotificationInfoFetchSuccessful(NotificationInfoResponse notificationInfoResponse) {
            info = notificationInfoResponse;
        }
    }

    private NotificationResponse list() throws InterruptedException {
        NotificationViewDouble view = new NotificationViewDouble();
        // The cast picks which view interface the presenter is built with, because the double
        // implements both.
        new NotificationPresenter((INotificationView) view).onFetchNotification(context, rest, token);
        await(() -> view.list != null || view.error != null);
        // On failure list stays null and null is returned. The error message is not passed back
        // here.
        return view.list;
    }

    /**
     * Returns the whole double rather than its data, so a test can read info or error.
     */
    private NotificationViewDouble info(int id) throws InterruptedException {
        NotificationViewDouble view = new NotificationViewDouble();
        new NotificationPresenter((INotificationInfoView) view).onFetchNotificationInfo(context, rest, token, id);
        await(() -> view.info != null || view.error != null);
        return view;
    }

    @Test
    public void listedNotificationOpensWithItsDetails() throws Exception {
        logIn();
        NotificationResponse before = list();
        assertEquals(2, before.getData().size());
        assertEquals(7, before.getData().get(0).getId());
        assertFalse(before.getData().get(0).isOpened());

        NotificationInfoResponse.Data data = info(7).info.getData();
        assertEquals("You earned 90 points.", data.getCntent());
        assertEquals("BPI", data.getNotificationData().get(0).getBuName());
        // Fetching the detail marks the notification as opened. A fresh list fetch shows the
        // change on the first item.
        assertTrue(list().getData().get(0).isOpened());
    }

    @Test
    public void unknownNotificationReachesTheViewAsTheServersCode() throws Exception {
        logIn();
        // An unknown id ends in the failure callback, and the view receives the server's code
        // string as the message.
        assertEquals("GNRC0001", info(99).error);
    }
}
