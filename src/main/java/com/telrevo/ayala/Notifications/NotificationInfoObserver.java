/*
 * Handles the detail response for the notification at one list position in NotificationActivity.
 * onNext stores the response on the activity. When the response carries notification data and the
 * row's heading is one of four kinds, onNext shows a prompt through setPrompt. When there is no
 * notification data, it opens NotificationInfoActivity. onComplete then reads the stored response
 * again and, for a non-200 code, extracts the error message through responseInfoFailed. Both
 * onError and onComplete close the progress dialog.
 */
package com.telrevo.ayala.Notifications;

import android.content.Intent;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Notifications.Activity.NotificationInfoActivity;
import com.telrevo.ayala.Notifications.Object.NotificationInfoResponse;
import com.telrevo.ayala.Notifications.Object.NotificationObjects;

import io.reactivex.observers.DisposableObserver;

import retrofit2.Response;

class NotificationInfoObserver extends DisposableObserver<Response<NotificationInfoResponse>> {
    final NotificationActivity notificationActivity;
    /**
     * Index into the activity's notifications list; it must still point at the same row when the
     * response arrives.
     */
    final int position;

    NotificationInfoObserver(NotificationActivity notificationActivity, int position){
        this.notificationActivity = notificationActivity;
        this.position = position;
    }

    @Override
    public void onNext(Response<NotificationInfoResponse> response) {
        Utils.cancelProgressDialog();
        // Stored before anything else so that onComplete can read the same response; a null body
        // returns early, as Retrofit gives for non-2xx responses.
        notificationActivity.notificationInfoResponse = response;
        NotificationInfoResponse info = notificationActivity.notificationInfoResponse.body();
        if(info == null){
            return;
        }
        if(info.getData().getNotificationData() != null){


            // Only the first test lowercases the heading; the other two are case-sensitive, so
            // "Points Expiring" matches but "points expiring" does not here. A heading matching
            // neither branch gets no prompt and no new screen.
            if(notificationActivity.notifications.get(position).getHeading().toLowerCase().contains("quest points earned") ||
                    notificationActivity.notifications.get(position).getHeading().contains("Expiring") ||
                    notificationActivity.notifications.get(position).getHeading().contains("Quest Completed")){
                notificationActivity.setPrompt(notificationActivity.notifications.get(position).getHeading(), notificationActivity.notifications.get(position).getId(), info.getData().cntent, notificationActivity.notifications.get(position).getSentAt());
            }else if(notificationActivity.notifications.get(position).getHeading().contains("received!")){
                // Each pass overwrites rewardName, so only the last entry's reward name is kept
                // and logged.
                for(NotificationInfoResponse.Data.NotificationData notificationData : info.getData().getNotificationData()){
                    notificationActivity.rewardName = notificationData.getRewardName();
                }
                Utils.logger("NOTIF", "reward: " + notificationActivity.rewardName);
                notificationActivity.setPrompt(notificationActivity.notifications.get(position).getHeading(), notificationActivity.notifications.get(position).getId(), info.getData().cntent, notificationActivity.notifications.get(position).getSentAt());
            }
        }else{
            // Without notification data the detail screen opens directly, with the same id and
            // sentAt extras that onItemClick uses.
            Intent i = new Intent(notificationActivity, NotificationInfoActivity.class);
            i.putExtra(Utils.KEY_NOTIFICATIONS, notificationActivity.notifications.get(position).getId());
            i.putExtra("sentAt", notificationActivity.notifications.get(position).getSentAt());
            notificationActivity.startActivity(i);
        }


    }

    @Override
    public void onError(Throwable e) {
            // Shows the throwable's message in the activity's error dialog before closing the
            // progress dialog.
            notificationActivity.displayErrorDialog(e.getMessage(), notificationActivity);
            e.printStackTrace();
            Utils.cancelProgressDialog();

    }

    @Override
    public void onComplete() {

        // Branches on the raw HTTP status. A 200 reads the body's message; any other code parses
        // the error body, and a failure there is only printed. The progress dialog is closed in
        // both cases.
        if(notificationActivity.notificationInfoResponse.raw().code() == 200) {
            String message = notificationActivity.notificationInfoResponse.body().getMessage();

        }else {
            String message = "";
            try {
                message = notificationActivity.responseInfoFailed(notificationActivity.notificationInfoResponse);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        Utils.cancelProgressDialog();


    }

}
