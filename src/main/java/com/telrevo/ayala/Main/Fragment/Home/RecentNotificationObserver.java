/*
 * Handles the response of a notification-info request for the notification passed to the
 * constructor, storing each response in the HomeFragment's notificationInfoResponse field so
 * onComplete can check its status afterwards. When the response carries notification data and the
 * heading matches one of the listed phrases, the fragment shows it as a prompt. When the data is
 * missing, the notification info screen opens instead. Stream errors are shown in an error dialog
 * on the fragment's activity.
 */
package com.telrevo.ayala.Main.Fragment.Home;

import android.content.Intent;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Notifications.Activity.NotificationInfoActivity;
import com.telrevo.ayala.Notifications.Object.NotificationInfoResponse;
import com.telrevo.ayala.Notifications.Object.NotificationObjects;

import io.reactivex.observers.DisposableObserver;

import retrofit2.Response;

class RecentNotificationObserver extends DisposableObserver<Response<NotificationInfoResponse>> {
    final NotificationObjects recentNotif;
    final HomeFragment homeFragment;

    RecentNotificationObserver(HomeFragment homeFragment, NotificationObjects recentNotif) {
        this.homeFragment = homeFragment;
        this.recentNotif = recentNotif;
    }

    @Override
    public void onComplete() {
        // onComplete reads the response stored by onNext, so it depends on onNext having run
        // first; a 200 response needs nothing more, while any other code goes to
        // responseInfoFailed, with its exceptions only printed.
        if (homeFragment.notificationInfoResponse.raw().code() == 200) {
            homeFragment.notificationInfoResponse.body().getMessage();
        } else {
            try {
                homeFragment.responseInfoFailed(homeFragment.notificationInfoResponse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        Utils.displayErrorDialog(homeFragment.mActivity, e.getMessage());
        e.printStackTrace();
    }

    @Override
    public void onNext(Response<NotificationInfoResponse> notificationInfoResponse) {
        homeFragment.notificationInfoResponse = notificationInfoResponse;
        NotificationInfoResponse notificationInfo = homeFragment.notificationInfoResponse.body();
        // A missing body ends handling, with no prompt and no new screen.
        if (notificationInfo == null) {
            return;
        }
        if (notificationInfo.getData().getNotificationData() != null) {
            // Three phrases are matched case-sensitively and "received!" in any case; other
            // headings that come with data produce nothing.
            if (recentNotif.getHeading().contains("Quest Points earned") ||
                    recentNotif.getHeading().contains("Expiring") ||
                    recentNotif.getHeading().contains("Quest Completed") ||
                    recentNotif.getHeading().toLowerCase().contains("received!")) {
                homeFragment.setPrompt(recentNotif.getHeading(),  recentNotif.getId(), notificationInfo.getData().cntent, recentNotif.getSentAt());
            }
        } else {
            Intent notificationInfoIntent = new Intent(homeFragment.mActivity, NotificationInfoActivity.class);
            notificationInfoIntent.putExtra(Utils.KEY_NOTIFICATIONS, recentNotif.getId());
            notificationInfoIntent.putExtra("sentAt", recentNotif.getSentAt());
            homeFragment.startActivity(notificationInfoIntent);
        }
    }
}
