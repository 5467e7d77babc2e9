/*
 * Declares the two fetches a notification presenter offers: a user's notification list, and one
 * notification's details with a read count.
 */
package com.telrevo.ayala.Notifications.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;

public interface INotificationPresenter {
    void onFetchNotification(Context context, RestInterface mRestInterface, String mUserId);
    void onFetchNotificationInfo(Context context, RestInterface mRestInterface, String mNotificationId, int mReadCount);
}
