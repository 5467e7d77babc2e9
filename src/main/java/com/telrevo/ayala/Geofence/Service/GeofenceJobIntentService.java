/*
 * Handles geofence enter events: onHandleWork opens the default Realm into the shared static
 * field, restores the daily notification count from SharedPreference and resets it once the stored
 * next day is reached, then passes the triggering geofences to getGeofenceTrasitionDetails on API
 * 26 and above. That method splits each request id into branch and store pin, looks up an active
 * geofencing deal, checks its month, weekday, date-range and time-of-day windows and the cap flag,
 * records the visit and calls sendNotification2. sendNotification2 posts the deal notification now
 * or after the deal's timeout, adjusts Utils.notifCount and updates the VisitedBranch rows. The
 * methods share realm, dealsRealmObject, storeBranch and geoSize, so realm must be opened before
 * the others run; it is closed at the end of onHandleWork.
 */
package com.telrevo.ayala.Geofence.Service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.JobIntentService;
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

/**
 * Handles geofence events on the JobIntentService worker thread, one intent at a time, and posts a
 * deal notification when the deal's month, weekday, date and time windows all match and the daily
 * cap is not reached.
 */
public class GeofenceJobIntentService extends JobIntentService {
    private static final String TAG = "GeofenceIS";

    /**
     * Set to the service itself at the start of onHandleWork; the notification builder and every
     * SharedPreference call use it.
     */
    Context mContext;
    /**
     * The deal last found in the geofence loop; sendNotification2 reads its timeout when
     * scheduling, so it must be set before that call.
     */
    private DealsRealmObject dealsRealmObject;
    /**
     * Row for the current deal and branch, loaded at the start of sendNotification2; its visited
     * flag picks the posting path.
     */
    private VisitedBranch visitedBranch;
    private NotificationManager mNotificationManager;
    /**
     * Used as both the channel id and its visible name.
     */
    private static final String NOTIFICATION_CHANNEL = "com.telrevo.ayala.Geofence.Service.GeoIntentService";
    private int notificationId = 0;
    private PowerManager.WakeLock wakeLock;
    private Intent mIntent;
    AlarmManager alarmManager;

    /**
     * storeBranch holds the branch part of the current request id, which fetchVisitedBranch
     * matches against the row's name.
     */
    private String storeBranch, today;
    /**
     * SimpleDateFormat is not thread-safe; these formats are used only from onHandleWork's
     * worker thread.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
    /**
     * Month number without padding, e.g. "3" for March, compared by Utils.isWithinMonths against
     * the deal's month list.
     */
    SimpleDateFormat monthFormat = new SimpleDateFormat("M");
    SimpleDateFormat dayFormat = new SimpleDateFormat("E");
    /**
     * geoSize is the count of geofences in the current event; above 1 it sends sendNotification2
     * into the delayed multi-post branch.
     */
    private int nCount = 0, notiC = 0, geoSize = 0;
    /**
     * Set true only in the not-visited path of sendNotification2 and saved to SharedPreference in
     * the single-geofence case.
     */
    private boolean notificationTriggered = false;
    /**
     * Static, so it is shared by every instance; onHandleWork reassigns it on each intent.
     */
    static Realm realm;

    /**
     * Next date on which a visited branch may notify again, parsed with Utils.sdfmt.
     */
    String nextNotifDate;

    public GeofenceJobIntentService() {
        super();
    }

    /**
     * Builds on mContext, so onHandleWork must have run first; auto-cancel removes the
     * notification once the user taps it.
     */
    private Notification createNotification(String title, String msg, PendingIntent pendingIntent) {
        Log.e(TAG, "create notification");
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL);
        notificationBuilder.setSmallIcon(R.drawable.app_icon);
        notificationBuilder.setContentTitle((CharSequence) title);
        notificationBuilder.setContentText((CharSequence) msg);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setDefaults(7);
        notificationBuilder.setAutoCancel(true);
        return notificationBuilder.build();
    }

    /**
     * Returns the first deal whose pin matches and that is both active and geofencing, or null
     * when none match.
     */
    public static DealsRealmObject fetchDealsInfoByPinField(Realm realm, String code) {
        RealmResults<DealsRealmObject> results = realm.where(DealsRealmObject.class)
                .equalTo("storePinField", code).and()
                .equalTo("isGeofencing", true).and()
                .equalTo("isActive", true)
                .findAll();
        if (!results.isEmpty()) {
            return results.get(0);
        }
        return null;
    }

    /**
     * Maps the three geofence error codes to text; any other code gives "Unknown error.".
     */
    private static String getErrorString(int errorCode) {
        switch (errorCode) {
            case 1000:
                return "GeoFence not available";
            case 1001:
                return "Too many GeoFences";
            case 1002:
                return "Too many pending intents";
            default:
                return "Unknown error.";
        }
    }

    /**
     * Runs the deal checks for every triggering geofence, then returns the transition label plus
     * the ids joined by ": ", e.g. ids "Mall:12" and "Park:7" on enter give "Entering Mall:12:
     * Park:7".
     */
    private String getGeofenceTrasitionDetails(int geofenceTransition, List<Geofence> triggeringGeofences) {

        String geofenceTransitionString = null;
        ArrayList triggeringGeofencesIdsList = new ArrayList();
        Log.e("GeofenceIS", "maxNotifPerDay: " + Utils.maxNotifsPerDay);

        for (Geofence geofence : triggeringGeofences) {

            triggeringGeofencesIdsList.add(geofence.getRequestId());

            // Request id has the form "<branch>:<store pin>"
            String[] part = geofence.getRequestId().split(":");

            // Each geofence has its own try: an id without a colon fails at part[1] and a bad date
            // or time fails to parse, and the loop still goes on to the next geofence.
            try {

                dealsRealmObject = fetchDealsInfoByPinField(realm, part[1]);
                Log.e(TAG, "part[0]: " + part[0]);
                Log.e(TAG, "part[1]: " + part[1]);
                storeBranch = part[0];

                geoSize = triggeringGeofences.size();

                if (dealsRealmObject != null) {

                    // Start and end dates must be in yyyy-MM-dd form; LocalTime.parse below needs
                    // ISO times such as "09:00".
                    Date start = dateFormat.parse(dealsRealmObject.getGeofencingDurationStartDateTime());
                    Date endDate = dateFormat.parse(dealsRealmObject.getGeofencingDurationEndDateTime());

                    LocalTime startTime = LocalTime.parse(dealsRealmObject.getGeofencingDayStartTime());
                    LocalTime endTime = LocalTime.parse(dealsRealmObject.getGeofencingEndStartTime());

                    Boolean isWithinMonths = Utils.isWithinMonths(Utils.getMonths(dealsRealmObject.getGeofencingMonthsoftheYear()), monthFormat.format(new Date()));
                    Log.e(TAG, "monthCheck: " + isWithinMonths);

                    Boolean isWithinDays = Utils.isWithinDays(dealsRealmObject.getGeofencingDaysoftheWeek());
                    Log.e(TAG, "DayCheck: " + isWithinDays);

                    Boolean isWithinDateRange = Utils.isWithinDateRange(new Date(), start, endDate);
                    // The current time is cut to whole minutes through HH:mm, e.g. 14:05:59 is
                    // compared as 14:05.
                    Boolean isWithinTime = Utils.isWithinTimeRange(LocalTime.parse(timeFormat.format(new Date())), startTime, endTime);

                    Log.e(TAG, "Date/TimeCheck: " + isWithinDateRange + "/" + isWithinTime);

                    // The returned count is not kept; the count in use is Utils.notifCount, loaded
                    // in onHandleWork.
                    SharedPreference.getNotifCount(mContext);
                    boolean reachLimit = SharedPreference.getReachMaxNotif(mContext.getApplicationContext());
                    Log.e(TAG, "reachLimit: " + reachLimit);
                    Log.e(TAG, "notificationTriggered: " + notificationTriggered);

                    // With the cap flag unset, a notification goes out only if all four window
                    // checks are true.
                    if(reachLimit == false) {
                        if (isWithinMonths && isWithinDays && isWithinDateRange && isWithinTime) {
                            // The visit row is written first so that fetchVisitedBranch in
                            // sendNotification2 finds it by deal id and branch.
                            RealmUtils.addVisitedBranToRealm(realm, dealsRealmObject.getId(), part[0], Utils.sdf.format(new Date()));
                            sendNotification2(dealsRealmObject.getGeofencingPushNotificationTitle(), dealsRealmObject.getGeofencingPushNotificationText(), dealsRealmObject.getId(), mContext);

                        } else {
                            Log.e(TAG, "Notification hindered: " + dealsRealmObject.getId());
                        }
                    }
                    else {
                        Log.e(TAG, "notifCount: " + Utils.notifCount +" ,stop notif");
                        if(Utils.notifCount == Utils.maxNotifsPerDay) {
                            //stop notif here
                            SharedPreference.setReachMaxNotif(mContext, true);
                        }
                    }
                    // Checked after sending because sendNotification2 may have raised the count,
                    // e.g. cap 3 and count 2 becomes 3, so the flag and the next day are stored
                    // and onHandleWork resets the count on that day.
                    if(Utils.notifCount == Utils.maxNotifsPerDay) {
                        //stop notif here
                        SharedPreference.setReachMaxNotif(mContext, true);
                        SharedPreference.setNotifCount(mContext.getApplicationContext(), Utils.notifCount);
                        //set next day
                        SharedPreference.setNextDay(mContext, Utils.findNextDayLocal(LocalDate.now()));
                    }

                    // Saved after every matched deal so the next event resumes from this count.
                    SharedPreference.setNotifCount(mContext.getApplicationContext(), Utils.notifCount);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Only codes 1 and 2 get a label; any other code leaves the prefix null, which
        // concatenation turns into the text "null".
        switch (geofenceTransition) {
            case 1:

                geofenceTransitionString = "Entering ";
                break;

            case 2:

                geofenceTransitionString = "Exiting ";
                break;

        }

        return geofenceTransitionString + TextUtils.join(": ", triggeringGeofencesIdsList);

    }

    /**
     * Builds a one-shot intent to DealsInfoActivity for the deal, then posts at once, after the
     * deal's timeout, or not at all, depending on the visited flag, geoSize and the stored trigger
     * flag; finally all VisitedBranch rows of the deal are marked visited.
     */
    private void sendNotification2(String title, String message, int dealId, Context context) {
        Realm.init(context);
        Log.e(TAG, "send notification: " + dealId);

        // Reads the row written just before by addVisitedBranToRealm; its next-available date
        // gates repeat notifications for the branch.
        visitedBranch = fetchVisitedBranch(dealId, storeBranch);
        nextNotifDate = visitedBranch.getNextAvalableNotifDate();

        SharedPreference.setFromLocalNotif(mContext, true);
        Intent in = new Intent(context, DealsInfoActivity.class);
        in.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        in.putExtra(Utils.KEY_DEALS_ID, dealId);
        in.putExtra("DealId", dealId);
        in.putExtra(Utils.KEY_DEST, "DISTANCE");
        in.putExtra(Utils.KEY_FROM_LOCAL_NOTIF, "true");

        // Using the deal id as request code keeps one pending intent per deal; FLAG_ONE_SHOT lets
        // it be sent once.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, dealId, in, PendingIntent.FLAG_ONE_SHOT);

        Utils.isOpenedDeal = false;

        mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        // NotificationChannel exists only from API 26; onHandleWork calls this path only when
        // SDK_INT >= O. Creating it again with the same id adds no second channel.
        NotificationChannel mChannel = new NotificationChannel(
                NOTIFICATION_CHANNEL,
                NOTIFICATION_CHANNEL,
                NotificationManager.IMPORTANCE_DEFAULT
        );
        mNotificationManager.createNotificationChannel(mChannel);

        Notification note = new Notification();
        note.flags = Notification.FLAG_SHOW_LIGHTS | Notification.FLAG_ONLY_ALERT_ONCE;

        // A new random id per call, so notifications from separate calls do not replace each
        // other.
        int idOne = new Random().nextInt();

        // Entering with the count already at the cap stores the next day once more.
        if (Utils.notifCount == Utils.maxNotifsPerDay) {
            mNotificationManager.cancel(idOne);
            SharedPreference.setNextDay(mContext, Utils.findNextDayLocal(LocalDate.now()));
        }

        // Counted as posted; a visited branch takes it back below unless it posts again.
        Utils.notifCount += 1;

        if (visitedBranch.isVisited()) {
            Log.e(TAG, "cancel notif");
            // The count drops by one here and rises by one only if the notification is posted
            // below, e.g. 3 stays 3 once nextNotifDate has passed and becomes 2 otherwise, so only
            // a posted notification counts.
            Utils.notifCount -= 1;
            mNotificationManager.cancel(idOne);

            if(nextNotifDate != null) {
                try {
                    // Posts again only once the current time is past the stored date, which
                    // updateVisitedBranch sets from Utils.findNextNextDay.
                    if (new Date().after(Utils.sdfmt.parse(nextNotifDate))) {
                        Log.e(TAG, "should notif na after 2 days");
                        mNotificationManager.notify(idOne, createNotification(title, message, pendingIntent));
                        Utils.notifCount += 1;
                    }
                }
                catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        } else {
            notificationTriggered = true;
            // With several geofences in one event the post is delayed and repeated geoSize times
            // under one id, so each repeat replaces the last and one notification stays visible.
            if (geoSize > 1) {
                mNotificationManager.cancel(idOne);

                if (notificationTriggered) {
                    mNotificationManager.cancel(idOne);

                    Timer timer = new Timer("Timer2");
                    // Runs on the Timer's own thread; timer.cancel ends that thread after the
                    // single run.
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            for (int i = 0; i < geoSize; i++) {
                                mNotificationManager.notify(idOne, createNotification(title, message, pendingIntent));
                            }
                            timer.cancel();
                        }
                    };
                    long delay = dealsRealmObject.getGeofencingTimeoutPeriod();
                    // Timer.schedule takes milliseconds and the timeout is in seconds, e.g. 30 gives 30,000 ms.
                    timer.schedule(task, delay * 1000);
                }
            } else {

                // A first trigger posts at once; once the stored flag is set, later
                // single-geofence triggers wait for the deal's timeout.
                if (SharedPreference.isNotifTriggered(mContext)) {

                    Timer timer = new Timer("Timer01");
                    TimerTask task = new TimerTask() {
                        @Override
                        public void run() {
                            mNotificationManager.notify(idOne, createNotification(title, message, pendingIntent));
                            timer.cancel();
                        }
                    };
                    timer.schedule(task, dealsRealmObject.getGeofencingTimeoutPeriod() * 1000);
                } else {
                    mNotificationManager.notify(idOne, createNotification(title, message, pendingIntent));
                }
                //update the geofencing trigger status
                SharedPreference.setNotifTriggered(mContext, notificationTriggered);
            }
        }
        //update visited branch
        updateVisitedBranch(realm, dealId, true, Utils.sdf.format(new Date()), Utils.sdfmt.format(Utils.findNextNextDay(new Date())));
    }

    /**
     * Updates every VisitedBranch row with this deal id whatever its branch name; a null option
     * changes nothing, though the transaction still opens and commits.
     */
    public static void updateVisitedBranch(Realm realm, int id, Boolean option, String date, String date2) {
        RealmResults<VisitedBranch> results = realm.where(VisitedBranch.class).equalTo("dealId", id).findAll();
        realm.beginTransaction();
        for (VisitedBranch vBranch : results) {
            if (option != null) {
                vBranch.setVisited(option);
                vBranch.setVisitedDate(date);
                vBranch.setNextAvalableNotifDate(date2);
            }
        }
        realm.commitTransaction();
    }

    /**
     * Returns the first row matching both deal id and branch name, or null.
     */
    public VisitedBranch fetchVisitedBranch(int dealId, String nameField) {
        RealmResults<VisitedBranch> results = realm.where(VisitedBranch.class).equalTo("dealId", dealId).and().equalTo("name", nameField).findAll();

        if (!results.isEmpty()) {
            return results.get(0);
        }
        return null;
    }

    @Override
    protected void onHandleWork(Intent intent) {
        Log.e(TAG, "onHandleWork");

        mContext = this;
        mIntent = intent;
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        String[] geofenceTransitionDetails = {""};

        try {
            // A failure to open is only logged.
            realm = Realm.getDefaultInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The count carries over between events; once it has reached the cap, it starts again on
        // the next day stored with the cap.
        Utils.notifCount = SharedPreference.getNotifCount(mContext);
        // The string comparison follows date order when the stored day has the same yyyy-MM-dd
        // form as LocalDate.toString, so the reset happens on the first event on or after that
        // day.
        if (SharedPreference.getReachMaxNotif(mContext) && LocalDate.now().toString().compareTo(SharedPreference.getNextDay(mContext)) >= 0) {
            Utils.notifCount = 0;
            SharedPreference.setReachMaxNotif(mContext, false);
        }

        // Defaults to 0 when the intent has no such extra.
        nCount = intent.getIntExtra(Utils.KEY_NOTIF_COUNT, 0);

        // Get the transition type.
        int geofenceTransition = geofencingEvent.getGeofenceTransition();

        // 1 = enter transition
        if (geofenceTransition == 1) {
            Log.e(TAG, "entered");

            //get the geofences that were triggered. A single event can trigger multiple geofences
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
            //get tranisition details
            // The channel code in sendNotification2 needs API 26, so older devices post
            // nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                geofenceTransitionDetails[0] = getGeofenceTrasitionDetails(geofenceTransition, triggeringGeofences);
            }
        }

        // Closes the instance opened at the start; the timers scheduled in sendNotification2 only
        // build and post notifications.
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
