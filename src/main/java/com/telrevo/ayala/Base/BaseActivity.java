/*
 * Parent activity that, each time it is created, places app-wide services in static fields so
 * other classes can reach them: a Mixpanel client made once per process, a Retrofit REST
 * interface, a Realm default configuration and instance, the application context and a device id.
 * The id is "AND-" plus ANDROID_ID, and Utils.gGlobalUUID adds the login token after a dot, so id
 * "abc" with token "t1" gives "AND-abc.t1". Location access runs from the disclosure dialog to
 * askPermission, which either asks the system for permission or starts LocationService directly.
 * onDestroy flushes the analytics client that onCreate set up.
 */
package com.telrevo.ayala.Base;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import com.google.gson.GsonBuilder;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.mixpanel.android.mpmetrics.MPConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.ErrorDialog;
import com.telrevo.ayala.Geofence.Service.LocationService;
import com.telrevo.ayala.Main.Fragment.Profile.Activities.PrivacyActivity;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import okhttp3.OkHttpClient;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;

import androidx.core.content.ContextCompat;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

public class BaseActivity extends AppCompatActivity {

    // app logger
    public static String LOGGER = "arc_app_logs";

    // tag
    private static final String TAG = "BASE";

    private final int REQ_PERMISSION_WRITE = 123;
    /**
     * Request code that onRequestPermissionsResult matches to tell its own location request apart
     * from other permission results.
     */
    private final int REQ_PERMISSION = 999;
    private final int UPDATE_INTERVAL = 4000, FASTEST_INTERVAL = 2000;

    // Google Api Object
    private GoogleApiClient googleApiClient;

    // GPS request
    private LocationRequest locationRequest;

    // rest interface
    protected RestInterface bRestInterface;

    // accessible by the whole system
    public static String globalUUID;

    // location object
    private Location lastLocation;

    // application context
    public static Context bContext;

    // Error dialog related
    private ErrorDialog bErrorDialog;

    // request location permissions
    public void askPermission() {

        Log.e(TAG, "askPermission()");
        Utils.logger(TAG, "askPermission()");
        Utils.logger(TAG, "askPermission()" + Build.VERSION.SDK_INT);
        Utils.logger(TAG, "askPermission()" + Build.VERSION_CODES.Q);

        // The check and the request are posted to the UI thread, so askPermission can be called
        // from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                int permissionCheck = ContextCompat.checkSelfPermission(BaseActivity.this, Manifest.permission.ACCESS_FINE_LOCATION);

                // The else branch covers both an already granted permission and devices below M,
                // where permissions are granted at install, so LocationService starts at once in
                // either case.
                if (permissionCheck != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On R and above only fine location is asked for here; below R, fine and
                    // background location are asked for in one request.
                    requestPermissions(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                                    ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION}
                                    : new String[]{
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            },
                            REQ_PERMISSION);

                } else {
                    startService(new Intent(BaseActivity.this, LocationService.class));
                }


            }
        });
    }

    // With location allowed, the location service registers the deals' geofences.
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only grantResults[0] is checked, which is fine location, the first entry in both request
        // arrays. An empty result array, such as after a cancelled request, starts nothing.
        if (requestCode == REQ_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startService(new Intent(this, LocationService.class));
        }
    }

    // displayErrorDialog
    public void displayErrorDialog(String message, Activity activity) {
        bErrorDialog = new ErrorDialog(this, message);
        // The window background is yellow with alpha 66 of 255, about 26% opaque.
        bErrorDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.argb(66, 255, 255, 0)));
        // Showing a dialog on an activity that is finishing can throw because its window is going
        // away, so the dialog is skipped in that case.
        if (isFinishing()) { /* Do Nothing */ } else { bErrorDialog.show(); }
    }

    // life cycle - on create
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Utils.mixpanel is static, so only the first activity created in the process builds the
        // client, and later activities reuse it.
        if (Utils.mixpanel == null) {
            // With the base URL setting given (tests, the start), the analytics go to that server
            // too, so nothing is sent off the machine.
            String baseUrl = System.getProperty("ayala.baseUrl");
            if (baseUrl != null) MPConfig.getInstance(getApplicationContext()).setServerURL(baseUrl);
            Utils.mixpanel = MixpanelAPI.getInstance(getApplicationContext(), Utils.setMixPanelToken());
        }

        // init rest connection
        bRestInterface = setRestConnection();

        // update Utils
        Utils.gRestInterface = bRestInterface;

        // The application context is kept rather than the activity, so the static field does not
        // hold a destroyed activity in memory.
        bContext = getApplicationContext();

        // init Realm
        try {
            Realm.init(this);
            // Any earlier default configuration is cleared before the new one is set, so every
            // onCreate installs the same settings. With deleteRealmIfMigrationNeeded, a schema
            // change wipes the local database instead of migrating it.
            Realm.removeDefaultConfiguration();
            Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                    .deleteRealmIfMigrationNeeded()
                    .build());
            // The shared instance is reused across activities and reopened only when it is missing
            // or closed. If anything here throws, Utils.realm keeps whatever value it had before.
            if (Utils.realm == null || Utils.realm.isClosed()) {
                Utils.realm = Realm.getDefaultInstance();
            }

        } catch (Exception e) {
            // Realm stays unavailable
        }

        // get the device unique id
        globalUUID = "AND-" + Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        // append token
        Utils.gGlobalUUID = globalUUID + "." + SharedPreference.getLoginToken(this);

        // debug
        Log.d(TAG, "UUID: " + globalUUID);

        // Two blank lines and a banner mark where each activity start begins in the log file that
        // Utils writes.
        Utils.writeFile(" ");
        Utils.writeFile(" ");
        Utils.writeFile("********** System Started **********");
    }

    // life cycle - on destroy
    @Override
    protected void onDestroy() {
        // Queued analytics events are sent before the activity goes away. This relies on onCreate
        // having set Utils.mixpanel.
        Utils.mixpanel.flush();
        super.onDestroy();
        Utils.writeFile(" ");
        Utils.writeFile(" ");
        Utils.writeFile("********** onDestroy **********");
        Utils.writeFile(" ");
    }

    // life cycle - on resume
    @Override
    protected void onResume() {
        super.onResume();
    }


    /**
     * Shows the location-use disclosure before any permission prompt. "I UNDERSTAND" dismisses it
     * and starts askPermission. "VIEW PRIVACY POLICY" opens the policy and closes this activity,
     * so on that path no permission is requested.
     */
    public void setLocationAccessDisclosure() {
        // Disclosure dialog
        AlertDialog.Builder builder = new AlertDialog.Builder

                (BaseActivity.this);

        String locationPermissionMessage = "To share the deals closest to you, Perkly gets your current location.";

        String locationPermissionTitle = "Background Location Access";

        // Back press and outside taps can't close the dialog, so the user must pick one of the two
        // buttons.
        builder.setCancelable(false);

        builder.setTitle(locationPermissionTitle);
        builder.setMessage(locationPermissionMessage);

        builder.setNegativeButton("I UNDERSTAND", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                askPermission();
            }
        });

        builder.setPositiveButton("VIEW PRIVACY POLICY", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                Intent intent = new Intent(BaseActivity.this, PrivacyActivity.class);
                startActivity(intent);
                // Finishing means that leaving the privacy screen does not return here.
                finish();
            }
        });

        builder.show();
    }

    // setRestConnection
    public RestInterface setRestConnection() {
        // log request lines and response codes only
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // OkHttpClient.Builder
        OkHttpClient.Builder okHttpClient = new OkHttpClient.Builder();

        okHttpClient.addInterceptor(logging);

        // Each of connect, write and read has its own 10-second limit, so a call fails once any
        // one phase stalls for that long.
        okHttpClient.connectTimeout(10, TimeUnit.SECONDS);
        okHttpClient.writeTimeout(10, TimeUnit.SECONDS);
        okHttpClient.readTimeout(10, TimeUnit.SECONDS);

        OkHttpClient client = okHttpClient.build();

        Retrofit.Builder builder = new Retrofit.Builder();
        // The same system property that points analytics at another server also overrides the API
        // base URL; without it the fixed default is used.
        builder.baseUrl(System.getProperty("ayala.baseUrl", "https://api.example"));
        builder.client(client);
        // Callbacks of enqueued calls run on the main thread, as Retrofit does on a device.
        builder.callbackExecutor(new Handler(Looper.getMainLooper())::post);
        // The RxJava2 adapter lets RestInterface methods return Rx types as well as plain Call
        // objects.
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        // Gson with default settings turns JSON bodies into the response objects and back.
        builder.addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()));

        // A new client and interface are built on every onCreate, and Utils.gRestInterface ends up
        // pointing at the interface of the most recently created activity.
        Retrofit retrofit = builder.build();

        // return
        return retrofit.create(RestInterface.class);
    }
}
