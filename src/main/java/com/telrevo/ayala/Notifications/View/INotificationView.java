/*
 * Callbacks reporting whether fetching the notification list failed, with a message, or succeeded.
 */
package com.telrevo.ayala.Notifications.View;

import com.telrevo.ayala.Notifications.Object.NotificationResponse;

public interface INotificationView {
    void onNotificationFetchFailed(String message);
    void onNotificationFetchSuccessful(NotificationResponse notificationResponse);
}
