package com.telrevo.ayala;

import android.app.Application;

import app.events.activity.ActivityObserver;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * The application: sets up Realm before any screen opens, lets the support SDK follow its screens,
 * and holds the ids a push notification hands to the app. -1 means no notification opened it.
 */
public class ApplicationClass extends Application {

    // deal to open, read by SplashActivity
    public static int ONE_SIGNAL_DEAL_ID = -1;
    // notification to show, read by NotificationInfoActivity
    public static int ONE_SIGNAL_URL_ID = -1;

    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
        // A schema change wipes the local database instead of migrating it, as in BaseActivity.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build());
        // A support session starts from the screen that binds it, which the SDK must already know.
        ActivityObserver.getInstance().register(this);
    }
}
