/*
 * Handles geofencing broadcasts. On an enter transition, it splits each triggering geofence's
 * request id into a branch name and a store pin, then finds the matching active geofencing deal.
 * If the current month, weekday, date and time fall within that deal's settings and the daily cap
 * has not been reached, the deal is passed on to be notified. A counter in Utils, saved through
 * SharedPreference, tracks posts against the cap, together with a stored day on which the count
 * starts again. Visit rows kept in Realm decide whether a post waits for a next-available date,
 * waits for the deal's timeout, or goes out at once.
 */
package com.telrevo.ayala.Geofence.Service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.DealsInfo.DealsInfoActivity;
import com.telrevo.ayala.Geofence.Object.VisitedBranch;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class GeofenceBroadcastReciever extends BroadcastReceiver {

    private static final String TAG = "GeofenceBR";
    /**
     * Resolves to "com.telrevo.ayala.Geofence.Service.GeofenceBR" and is used as both the channel
     * id and the channel name.
     */
    private static final String NOTIFICATION_CHANNEL = "com.telrevo.ayala.Geofence.Service." + TAG;

    private NotificationManager mNotificationManager;
    AlarmManager alarmManager;
    private PowerManager.WakeLock wakeLock;
    /**
     * Set at the start of each onReceive; the helpers and the notification builder read the
     * context from here.
     */
    Context mContext;
    String nextNotifDate;

    private int notificationId = 0;
    /**
     * Pattern for the deal's duration start and end dates.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Gives the month number with no leading zero, for example "3" for March, to match against the
     * deal's list of months.
     */
    SimpleDateFormat monthFormat = new SimpleDateFormat("M");
    SimpleDateFormat dayFormat  = new SimpleDateFormat("E");
    private int nCount = 0;
    private Intent mIntent;
    private String today;
    private int notiC = 0;
    private int geoSize = 0;
    /**
     * Opened in onReceive and closed at the end of it; every query in this class runs on it, so
     * the helpers only work during that call.
     */
    Realm realm;
    /**
     * Set to true before an unvisited branch posts, then saved in SharedPreference, which makes
     * later single-geofence posts wait for the deal's timeout.
     */
    private boolean notificationTriggered = false;
    /**
     * Branch name taken from the request id of the geofence the loop is handling;
     * sendNotification2 reads it rather than taking it as an argument.
     */
    private String storeBranch;

    /**
     * Deal found for the geofence the loop is handling; sendNotification2 reads its timeout from
     * here.
     */
    private DealsRealmObject dealsRealmObject;
    private VisitedBranch visitedBranch;

    /**
     * Builds a notification on the channel that sendNotification2 creates first; tapping it fires
     * the given intent, and auto-cancel then removes it.
     */
    private Notification createNotification(String title, String content,PendingIntent pendingIntent) {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL);
        builder.setSmallIcon(R.drawable.app_icon);
        builder.setContentTitle(title);
        builder.setContentText(content);
        builder.setContentIntent(pendingIntent);
        // 7 combines the sound (1), vibrate (2) and lights (4) defaults.
        builder.setDefaults(7);
        builder.setAutoCancel(true);
        return builder.build();
    }

    /**
     * Returns the first deal with this store pin that is both geofencing and active, or null when
     * no deal matches.
     */
    public static DealsRealmObject fetchDealsInfoByPinField(Realm realm, String storePin) {
        RealmResults<DealsRealmObject> dealsRealmObject = realm.where(DealsRealmObject.class)
                .equalTo("storePinField",storePin)
                .and()
                .equalTo("isGeofencing",true)
                .and()
                .equalTo("isActive",true)
                .findAll();

        return dealsRealmObject.isEmpty() ? null:dealsRealmObject.get(0);
    }

    /**
     * Maps geofencing status codes to readable text; any code not listed gives "Unknown error.".
     */
    private static String getErrorString(int errorCode) {
        switch (errorCode) {
            case 1000: // geofence not available
                return "GeoFence not available";
            case 1001: // too many geofences
                return "Too many GeoFences";
            case 1002: // too many pending intents
                return "Too many pending intents";
            default:
                return "Unknown error.";
        }
    }

    public void onReceive(Context context, Intent intent) {

        mContext = context;
        mIntent = intent;

        try {
            // Realm must be initialised before the default instance is fetched; if this fails,
            // realm stays null and the close below is skipped.
            Realm.init(mContext);
            realm = Realm.getDefaultInstance();
        }catch (Exception e) {
            e.printStackTrace();
        }

        // The count carries over between events; once it has reached the cap, it starts again on
        // the next day stored with the cap.
        Utils.notifCount = SharedPreference.getNotifCount(mContext);
        // Compares the dates as text, which orders correctly when the stored next day uses the
        // same yyyy-MM-dd form that LocalDate.toString produces.
        if (SharedPreference.getReachMaxNotif(mContext) && LocalDate.now().toString().compareTo(SharedPreference.getNextDay(mContext)) >= 0) {
            Utils.notifCount = 0;
            SharedPreference.setReachMaxNotif(mContext, false);
        }

        nCount = intent.getIntExtra(Utils.KEY_NOTIF_COUNT, 0);
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);

        int geofenceTransition = geofencingEvent.getGeofenceTransition();
        String transitionDetails[] = {""};
        // 1 = enter transition
        if (geofenceTransition == 1) {
            List<Geofence> triggeredGeofences = geofencingEvent.getTriggeringGeofences();

            transitionDetails[0] = getGeofenceTrasitionDetails(geofenceTransition, triggeredGeofences);
        }

        // Closed only after all the synchronous work is done; the delayed timer tasks do not touch
        // Realm.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }

    /**
     * Called only for enter transitions, so the returned text always starts with "Entering ".
     */
    private String getGeofenceTrasitionDetails(int geofenceTransition, List<Geofence> triggeredGeofences) {
        String geofenceTransitionString = null;
        ArrayList triggeringGeofencesIdsList = new ArrayList();

        for (Geofence geofence : triggeredGeofences) {
            triggeringGeofencesIdsList.add(geofence.getRequestId());
            String fullString = geofence.getRequestId();
            // A request id such as "BranchA:1234" gives the branch name "BranchA" in parts[0] and
            // the store pin "1234" in parts[1].
            String[] parts = fullString.split(":");
            dealsRealmObject = fetchDealsInfoByPinField(realm,parts[1]);
            storeBranch = parts[0];
            // Holds the total number of triggered geofences. sendNotification2 reads it to choose
            // between the delayed batch path and the single-geofence path.
            geoSize = triggeredGeofences.size();

            try {
                // A pin with no active geofencing deal is skipped, and the loop goes on to the
                // next geofence.
                if(dealsRealmObject != null) {

                    // A date or time that fails to parse is caught at the end of the loop body,
                    // which skips this geofence only.
                    Date startDurationDate = dateFormat.parse(dealsRealmObject.getGeofencingDurationStartDateTime());
                    Date endDurationDate = dateFormat.parse(dealsRealmObject.getGeofencingDurationEndDateTime());

                    LocalTime startTimeDate = LocalTime.parse(dealsRealmObject.getGeofencingDayStartTime());
                    LocalTime endTimeDate = LocalTime.parse(dealsRealmObject.getGeofencingEndStartTime());


                    Boolean monthRes = Utils.isWithinMonths(Utils.getMonths(dealsRealmObject.getGeofencingMonthsoftheYear()),monthFormat.format(new Date()));
                    Boolean dayRes = Utils.isWithinDays(dealsRealmObject.getGeofencingDaysoftheWeek());
                    Boolean dateRes = Utils.isWithinDateRange(new Date(),startDurationDate,endDurationDate);
                    // The current time is formatted to HH:mm and parsed back, which drops the
                    // seconds, so the time window is checked to the minute.
                    Boolean timeRes = Utils.isWithinTimeRange(LocalTime.parse(timeFormat.format(new Date())),startTimeDate,endTimeDate);

                    SharedPreference.getNotifCount(mContext);
                    boolean reachLimit = SharedPreference.getReachMaxNotif(mContext.getApplicationContext());


                    Log.e(TAG,"reachLimit: " + reachLimit);
                    Log.e(TAG,"notificationTriggered: " + notificationTriggered);

                    // All four schedule checks must pass and the cap must not be reached before a
                    // visit is recorded and a notification is attempted.
                    if (!reachLimit && monthRes && dayRes && dateRes && timeRes) {
                        // The deal id and branch name passed here are the keys that
                        // fetchVisitedBranch later queries by.
                        RealmUtils.addVisitedBranToRealm(realm, dealsRealmObject.getId(), parts[0],Utils.sdf.format(new Date()));
                        sendNotification2(dealsRealmObject.getGeofencingPushNotificationTitle(), dealsRealmObject.getGeofencingPushNotificationText(),dealsRealmObject.getId(),mContext);
                    }

                    if(Utils.notifCount == Utils.maxNotifsPerDay) {
                        SharedPreference.setReachMaxNotif(mContext,true);
                    }

                    // Once a post brings the counter up to the cap, the flag, the count and the
                    // next day are stored, so onReceive can reset them when that day arrives.
                    if(Utils.notifCount == Utils.maxNotifsPerDay) {
                        SharedPreference.setReachMaxNotif(mContext,true);
                        SharedPreference.setNotifCount(mContext.getApplicationContext(),Utils.notifCount);
                        SharedPreference.setNextDay(mContext,Utils.findNextDayLocal(LocalDate.now()));
                    }

                    // Saved after every deal that is handled, so the next broadcast's onReceive
                    // picks up the latest count.
                    SharedPreference.setNotifCount(mContext.getApplicationContext(),Utils.notifCount);

                }
            }catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 1 = enter, 2 = exit
        if (geofenceTransition == 1) {
            geofenceTransitionString = "Entering ";
        } else if (geofenceTransition == 2) {
            geofenceTransitionString = "Exiting ";
        }
        // For example, the ids "BranchA:12" and "BranchB:34" give "Entering BranchA:12:
        // BranchB:34".
        return geofenceTransitionString + TextUtils.join(": ", triggeringGeofencesIdsList);
    }

    /**
     * A visited branch posts only once its next available date has passed. For an unvisited
     * branch, several geofences post after the deal's timeout. A single geofence posts at once, or
     * after the deal's timeout if an earlier trigger was recorded.
     */
    private void sendNotification2(String title, String msg,int dealId, Context context) {
        // The queries below still run on the realm field opened in onReceive.
        Realm.init(context);

        // Looked up by this deal and the branch name set by the loop just before this call.
        visitedBranch = fetchVisitedBranch(dealId,storeBranch);
        nextNotifDate = visitedBranch.getNextAvalableNotifDate();

        SharedPreference.setFromLocalNotif(mContext,true);

        Intent intent = new Intent(context, DealsInfoActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(Utils.KEY_DEALS_ID, dealId);
        intent.putExtra("DealId", dealId);
        intent.putExtra(Utils.KEY_DEST, "DISTANCE");
        intent.putExtra(Utils.KEY_FROM_LOCAL_NOTIF, "true");
        // Using the deal id as the request code keeps a separate pending intent for each deal;
        // FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent =
                PendingIntent.getActivity(context, dealId, intent, PendingIntent.FLAG_ONE_SHOT);
        Utils.isOpenedDeal =false;


        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationChannel mChannel = null;

        // Created on every call; recreating a channel that already exists with the same id leaves
        // it unchanged.
        mChannel = new NotificationChannel(NOTIFICATION_CHANNEL, NOTIFICATION_CHANNEL, NotificationManager.IMPORTANCE_DEFAULT);
        mNotificationManager.createNotificationChannel(mChannel);

        NotificationManager finalMNotificationManager1 = mNotificationManager;
        Notification dndnotification = new Notification();
        dndnotification.flags = Notification.FLAG_ONLY_ALERT_ONCE | Notification.FLAG_SHOW_LIGHTS;
        Random rand = new Random();
        // A new random id on each call keeps a post from replacing one made by an earlier call.
        int n = rand.nextInt();

        if(Utils.notifCount == Utils.maxNotifsPerDay) {
            finalMNotificationManager1.cancel(n);
            SharedPreference.setNextDay(mContext,Utils.findNextDayLocal(LocalDate.now()));
        }


        // Counted as posted; a visited branch takes it back below unless it posts again.
        Utils.notifCount ++;

        if(visitedBranch.isVisited()) {
            // Taken back here and counted again if the notification is posted, so only a posted
            // notification counts.
            Utils.notifCount --;
            finalMNotificationManager1.cancel(n);
            if(nextNotifDate != null){
                try {
                    // Posts only when the current time is strictly after the stored next-available
                    // date; a null or unparsable date means no post.
                    if(new Date().after(Utils.sdfmt.parse(nextNotifDate))) {
                        finalMNotificationManager1.notify(n,createNotification(title, msg, pendingIntent));
                        Utils.notifCount ++;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }else {
            notificationTriggered = true;

            // When more than one geofence fired in this event, posting is held back for the deal's
            // timeout.
            if (geoSize > 1) {

                finalMNotificationManager1.cancel(n);
                if (notificationTriggered) {
                    finalMNotificationManager1.cancel(n);
                    // Timer runs its task on its own thread; cancelling inside run ends that
                    // thread after the single run.
                    Timer timer = new Timer("Timer2");
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            for (int i = 0; i < geoSize; i++) {
                                finalMNotificationManager1.notify(n, createNotification(title, msg, pendingIntent));
                            }
                            timer.cancel();
                        }
                    };
                    // The timeout is in seconds; for example 30 becomes 30,000 ms.
                    timer.schedule(timerTask, dealsRealmObject.getGeofencingTimeoutPeriod()*1000);
                }


            } else {

                // If an earlier event already marked a trigger, this single-geofence post also
                // waits for the deal's timeout; otherwise it posts at once.
                if (SharedPreference.isNotifTriggered(mContext)) {
                    Timer timer1 = new Timer("Timer01");
                    TimerTask timerTask = new TimerTask() {
                        @Override
                        public void run() {
                            finalMNotificationManager1.notify(n, createNotification(title, msg, pendingIntent));
                            timer1.cancel();
                        }
                    };
                    long time1 = dealsRealmObject.getGeofencingTimeoutPeriod()*1000;
                    timer1.schedule(timerTask, time1);
                }else {
                    finalMNotificationManager1.notify(n, createNotification(title, msg, pendingIntent));
                }
                // Saves true, so the next single-geofence post for any deal takes the delayed
                // path.
                SharedPreference.setNotifTriggered(mContext,notificationTriggered);

            }
        }

        // Marks every visit row of this deal, for all branches, as visited today, with the next
        // available date from Utils.findNextNextDay.
        updateVisitedBranch(realm, dealId,true,Utils.sdf.format(new Date()), Utils.sdfmt.format(Utils.findNextNextDay(new Date())));
    }

    /**
     * Returns the first visit row that matches both the deal id and the branch name, or null when
     * none exists.
     */
    public VisitedBranch fetchVisitedBranch(int dealId,String storeName) {
        RealmResults<VisitedBranch> visitedBranch = realm.where(VisitedBranch.class)
                .equalTo("dealId",dealId)
                .and()
                .equalTo("name",storeName)
                .findAll();

        return visitedBranch.isEmpty() ? null:visitedBranch.get(0);
    }

    /**
     * Static and given its realm, so it can run on any open instance that is not already inside a
     * transaction.
     */
    public static void updateVisitedBranch(Realm realm, int dealId,Boolean isVisited,String dateVisited, String nextAvalableNotifDate) {
        RealmResults<VisitedBranch> visitedBranch = realm.where(VisitedBranch.class)
                .equalTo("dealId",dealId)
                .findAll();

        // The rows are fetched before the transaction, and the changes to them are written
        // together at the commit.
        realm.beginTransaction();
        for (VisitedBranch svVisitedBranch : visitedBranch) {
            // When isVisited is null, the transaction still opens and commits, but no row changes.
            if (isVisited != null) {
                svVisitedBranch.setVisited(isVisited);
                svVisitedBranch.setVisitedDate(dateVisited);
                svVisitedBranch.setNextAvalableNotifDate(nextAvalableNotifDate);
            }

        }
        realm.commitTransaction();
    }
}
