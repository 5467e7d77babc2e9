/*
 * Callbacks reporting whether fetching one notification's details failed, with a message, or
 * succeeded.
 */
package com.telrevo.ayala.Notifications.View;

import com.telrevo.ayala.Notifications.Object.NotificationInfoResponse;

public interface INotificationInfoView {
    void onNotificationInfoFetchFailed(String message);
    void onNotificationInfoFetchSuccessful(NotificationInfoResponse notificationInfoResponse);
}
