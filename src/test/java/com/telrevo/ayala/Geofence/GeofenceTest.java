/*
 * Checks when a geofence entry posts the seeded deal's notification. Entry events shaped like Play
 * services' own reach the app by three routes: the wakeful receiver's pending intent that
 * LocationService registers, work handed straight to the job service, and a broadcast to
 * GeofenceBroadcastReciever. Before each test the deal and visited-branch tables are emptied and
 * refilled from the backend's deal list, and the static notification count is zeroed. Tests then
 * change the stored deal or preference values and count what the NotificationManager shadow holds.
 */
package com.telrevo.ayala.Geofence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.location.Geofence;
import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Geofence.Object.VisitedBranch;
import com.telrevo.ayala.Geofence.Service.GeoFenceWakefulReceiver;
import com.telrevo.ayala.Geofence.Service.GeofenceBroadcastReciever;
import com.telrevo.ayala.Geofence.Service.GeofenceJobIntentService;
import com.telrevo.ayala.Geofence.Service.LocationService;
import com.telrevo.ayala.Onboarding.OnboardingActivity;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import io.realm.Realm;

/**
 * Entering a store's geofence: a notification for its geofencing deal (seeded: deal 101, store pin
 * 482913, every day of the year) only inside the deal's month, weekday, date and time windows, below
 * the daily cap, and once per branch until its next date.
 */
@RunWith(RobolectricTestRunner.class)
public class GeofenceTest extends BackendTestBase {

    /**
     * The default Realm instance is opened per test; deal rows read from it are managed objects,
     * so changes to them are made inside executeTransaction.
     */
    private Realm realm;

    @Before
    public void syncDeals() {
        realm = Realm.getDefaultInstance();
        // Both tables are cleared so that neither deals nor visited branches from an earlier test
        // carry into the next.
        realm.executeTransaction(r -> {
            r.where(DealsRealmObject.class).findAll().deleteAllFromRealm();
            r.where(VisitedBranch.class).findAll().deleteAllFromRealm();
        });
        // The deals sync as the splash screen stores them.
        RealmUtils.addDealsToRealm(realm, rest.FETCH_DEALS_DATA(null, null).blockingFirst().body(), false, context);
        // notifCount is a static field; zeroing it keeps one test's posts from counting toward
        // another's daily cap.
        Utils.notifCount = 0;
    }

    /** What the location service hands over on entering the geofence "branch:store pin". */
    private static Intent entered(Intent intent, String requestId) {
        // The builder requires a region and an expiry; the tests vary only the request id.
        Geofence fence = new Geofence.Builder().setRequestId(requestId)
                .setCircularRegion(14.5526, 121.0216, 100).setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build();
        ArrayList<byte[]> fences = new ArrayList<>();
        // The geofence is serialized to bytes the way Play services packs geofences into the
        // intent, so the app's event parsing reads it as a real one.
        fences.add(SafeParcelableSerializer.serializeToBytes((SafeParcelable) fence));
        // These keys are the extras GeofencingEvent.fromIntent reads for the transition type and
        // the list of triggering geofences.
        intent.putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER);
        intent.putExtra("com.google.android.location.intent.extra.geofence_list", fences);
        return intent;
    }

    /** Runs the work on the service as JobIntentService does once the job starts. */
    private static void handle(Intent work) {
        // The service is built through Robolectric so its create step has run before any work is
        // handed to it.
        GeofenceJobIntentService service = Robolectric.buildService(GeofenceJobIntentService.class).create().get();
        // onHandleWork is protected, hence the reflective call; it runs directly on the test
        // thread rather than on JobIntentService's worker thread.
        ReflectionHelpers.callInstanceMethod(service, "onHandleWork", ClassParameter.from(Intent.class, work));
    }

    private void enterService() {
        handle(entered(new Intent(context, GeofenceJobIntentService.class), "Greenbelt 3:482913"));
    }

    private void enterReceiver() {
        context.sendBroadcast(entered(new Intent(context, GeofenceBroadcastReciever.class), "Greenbelt 3:482913"));
        // The broadcast is delivered only when the main looper is idled, so the receiver has run
        // by the time this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int posted() {
        // Counts the notifications the NotificationManager shadow currently holds, across all ids.
        return shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).size();
    }

    private void leaveOutThisMonth() {
        // Locale.US keeps the month name English to match the stored list; in March, for example,
        // the list becomes January, February, April and so on up to December.
        String month = new SimpleDateFormat("MMMM", Locale.US).format(new Date());
        DealsRealmObject deal = realm.where(DealsRealmObject.class).equalTo("id", 101).findFirst();
        // Every month, the last one included, is followed by a comma and a space, so removing
        // "Month, " works for any month.
        realm.executeTransaction(r -> deal.setGeofencingMonthsoftheYear(
                "January, February, March, April, May, June, July, August, September, October, November, December, ".replace(month + ", ", "")));
    }

    @Test
    public void geofencesAreRegisteredOnceLocationIsAllowedAndABranchTransitionPostsTheDeal() throws Exception {
        // Fine location is granted up front so the permission is already held when onboarding asks
        // for it.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        startApp();
        // On a first start the onboarding screen asks for location.
        Robolectric.buildActivity(OnboardingActivity.class).setup();
        // The latest dialog's negative button is the one that goes on to start LocationService, as
        // the next assertions confirm.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf((Application) context).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        // startCommand(0, 1) delivers the start intent with no flags and start id 1.
        Robolectric.buildService(LocationService.class, started).create().startCommand(0, 1);
        // Play services gets the deal's branches with this pending intent, and fires it on a transition.
        Intent receiver = new Intent(context, GeoFenceWakefulReceiver.class);
        // With FLAG_NO_CREATE, getBroadcast returns null until a matching pending intent (request
        // code 0, same receiver) exists, so this waits until the service has created it.
        await(() -> PendingIntent.getBroadcast(context, 0, receiver, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE) != null);
        // send merges the entry extras into the stored intent, as Play services does when a
        // transition fires.
        PendingIntent.getBroadcast(context, 0, receiver, PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_MUTABLE)
                .send(context, 0, entered(new Intent(), "Greenbelt 3:482913"));
        shadowOf(Looper.getMainLooper()).idle();
        // The app may be in the background: the event is enqueued as a job, not a started service.
        assertNull(shadowOf((Application) context).getNextStartedService());
        // get(0) takes the first pending job and throws if the receiver scheduled none.
        JobInfo job = ((JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().get(0);
        assertEquals(GeofenceJobIntentService.class.getName(), job.getService().getClassName());
        // The job is run by hand with an event of its own, because the scheduler never starts it
        // in this test.
        handle(entered(new Intent(), "Greenbelt 3:482913"));
        assertEquals(1, posted());
    }

    @Test
    public void enteringTheStorePostsItsDealOncePerBranch() {
        enterService();
        assertEquals(1, posted());
        // The title comes from the seeded deal 101.
        assertEquals("Dinner nearby", shadowOf(shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications().get(0)).getContentTitle());
        // The branch was visited: the next notification waits for its next date.
        enterService();
        assertEquals(1, posted());
    }

    @Test
    public void twoBranchesEnteredAtOncePostTheDealAfterItsTimeout() throws Exception {
        DealsRealmObject deal = realm.where(DealsRealmObject.class).equalTo("id", 101).findFirst();
        // A one-second timeout keeps the delayed posts within reach of the await.
        realm.executeTransaction(r -> deal.setGeofencingTimeoutPeriod(1));
        Intent intent = entered(new Intent(context, GeofenceJobIntentService.class), "Greenbelt 3:482913");
        // The two geofence lists are merged so that a single event reports both branches at once.
        ArrayList<byte[]> fences = (ArrayList<byte[]>) intent.getSerializableExtra("com.google.android.location.intent.extra.geofence_list");
        fences.addAll((ArrayList<byte[]>) entered(new Intent(), "Bonifacio High Street:482913")
                .getSerializableExtra("com.google.android.location.intent.extra.geofence_list"));
        intent.putExtra("com.google.android.location.intent.extra.geofence_list", fences);
        handle(intent);
        // Both branches are new: each posts the deal once the deal's timeout (1 s) has passed.
        assertEquals(0, posted());
        // Two notifications must appear, one for each branch.
        await(() -> posted() == 2);
    }

    @Test
    public void dealOutsideItsMonthsIsNotPosted() {
        // With the current month removed, an entry must post nothing by either route.
        leaveOutThisMonth();
        enterService();
        enterReceiver();
        assertEquals(0, posted());
    }

    @Test
    public void thirdNotificationOfTheDayReachesTheCap() throws Exception {
        DealsRealmObject deal = realm.where(DealsRealmObject.class).equalTo("id", 101).findFirst();
        // A zero timeout, so the posts can be counted right after the loop.
        realm.executeTransaction(r -> deal.setGeofencingTimeoutPeriod(0));
        for (String branch : new String[]{"Greenbelt 3", "Glorietta", "Trinoma", "Bonifacio High Street"}) {
            handle(entered(new Intent(context, GeofenceJobIntentService.class), branch + ":482913"));
            Thread.sleep(100);
        }
        // Each branch is new; the fourth comes after the day's three (Utils.maxNotifsPerDay).
        assertEquals(3, posted());
        // Reaching the cap stores tomorrow's date as the next day, the value
        // dailyCapStopsNotifications sets by hand.
        assertEquals(LocalDate.now().plusDays(1).toString(), SharedPreference.getNextDay(context));
    }

    @Test
    public void dailyCapStopsNotifications() {
        // As the app stores the cap once it is reached.
        SharedPreference.setReachMaxNotif(context, true);
        // A next day of tomorrow keeps the stored cap in force for the rest of today.
        SharedPreference.setNextDay(context, LocalDate.now().plusDays(1));
        enterService();
        enterReceiver();
        assertEquals(0, posted());
    }

    @Test
    public void receiverPostsInsideTheWindows() {
        // With the seeded windows unchanged, the receiver route alone posts once.
        enterReceiver();
        assertEquals(1, posted());
    }
}
