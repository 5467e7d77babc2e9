/*
 * Hands each notification fetch to a new NotificationModel built from the given context and REST
 * interface, passing along the view that should receive the result. Each instance holds only the
 * view given to its constructor, so one presenter serves either the list screen or the details
 * screen, not both.
 */
package com.telrevo.ayala.Notifications.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Notifications.Model.NotificationModel;
import com.telrevo.ayala.Notifications.View.INotificationInfoView;
import com.telrevo.ayala.Notifications.View.INotificationView;

public class NotificationPresenter implements INotificationPresenter {

    /**
     * Only one of these two fields is set, by whichever constructor was used; the other stays
     * null.
     */
    private INotificationView iNotificationView;
    private INotificationInfoView iNotificationInfoView;

    public NotificationPresenter(INotificationInfoView iNotificationInfoView) {
        this.iNotificationInfoView = iNotificationInfoView;
    }

    public NotificationPresenter(INotificationView iNotificationView) {
        this.iNotificationView = iNotificationView;
    }

    /**
     * Precondition: this instance was built with an INotificationView, otherwise the model is
     * handed a null view.
     */
    @Override
    public void onFetchNotification(Context context, RestInterface mRestInterface, String mUserId) {
        new NotificationModel(context, mRestInterface).getNotificationList(iNotificationView, mUserId);
    }

    @Override
    public void onFetchNotificationInfo(Context context, RestInterface mRestInterface, String mNotificationId, int mReadCount) {
        new NotificationModel(context, mRestInterface).getNotificationInfo(iNotificationInfoView, mNotificationId, mReadCount);
    }
}
