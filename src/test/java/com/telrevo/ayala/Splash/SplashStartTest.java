/*
 * Drives the launcher activity against a local BackendServer and checks where the splash screen
 * goes next and what it stored in Realm. Before each test a fresh server is started, and its
 * address is published in the "ayala.baseUrl" system property. After each test the server is
 * stopped and the property cleared. startFromLauncher builds the splash activity and pumps the
 * main looper until the activity records a next intent or about thirty seconds pass. idle pumps
 * the looper a fixed number of rounds.
 */
package com.telrevo.ayala.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import backend.BackendServer;

import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.Onboarding.OnboardingActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Launches the launcher activity with the backend stand-in running: the splash screen shows,
 * fetches the customizations and the start-up data from the stand-in, stores them and goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashStartTest {

    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        // start() returns the base address, and it is set before any activity is built, so the
        // address is in place when the splash screen begins its requests.
        System.setProperty("ayala.baseUrl", backend.start());
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the property keeps a later test class from reaching the address of a server
        // that is no longer running.
        System.clearProperty("ayala.baseUrl");
    }

    @Test
    public void splashFetchesFromTheStandInAndGoesToOnboarding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest's launcher entry is SplashActivity, so the intent used below
        // really starts the splash screen.
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());

        Intent next = startFromLauncher(launcher);
        // A first start, not logged in and not onboarded, goes to the onboarding screens.
        assertNotNull("the splash screen did not go on", next);
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());

        // The default Realm instance reads the same stored data that the splash screen wrote
        // during its start.
        Realm realm = Realm.getDefaultInstance();
        // The stand-in's seeded categories are stored ...
        assertTrue(RealmUtils.fetchCategoriesFromRealm(realm).contains("DINING"));
        // ... and its GLOBAL customization, "rgba(0, 98, 65, 1)", as the primary button colour.
        RealmResults<CustomizationsRealm> customizations = realm.where(CustomizationsRealm.class).findAll();
        assertTrue(customizations.size() > 0);
        // Only the last row of the query result is checked. The alpha of 1 in the seeded rgba
        // value becomes 255 in Color.argb.
        assertEquals(Color.argb(255, 0, 98, 65), customizations.get(customizations.size() - 1).getBtnPrimaryColor());
        assertEquals(8, customizations.get(customizations.size() - 1).getBtnRadius());
    }

    @Test
    public void offlineStartWarnsAndOpensTheAppOnStoredData() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The first start runs with the server up, so the data the second start falls back on has
        // been stored.
        startFromLauncher(launcher);
        // With the server down, the second start's connection check fails, while the data stored
        // by the first start stays in Realm.
        backend.stop();

        // The connection check fails on its own thread; the start goes on with the stored data.
        Intent next = startFromLauncher(launcher);
        assertNotNull("the offline start did not go on", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The toast is read after the intent has been recorded, so it must have been shown during
        // the same start.
        assertEquals("There is no internet connection available. Please try again later.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void splashClosedWhileItFetchesOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<SplashActivity> splash;
        // The stand-in answers only once the member has closed the splash screen.
        synchronized (backend) {
            splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
            // Ten rounds of 50 ms, about half a second, give the splash screen time to send its
            // request while the answer is held back.
            idle(10);
            splash.pause().stop().destroy();
        }
        // Forty rounds, about two seconds after the lock is released, give the late answer time to
        // arrive and any navigation time to be posted.
        idle(40);
        // A null next intent means the destroyed splash screen started nothing.
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    /**
     * Each round sleeps so that work on other threads can progress, then runs every callback that
     * is due on the paused main looper.
     */
    private static void idle(int times) throws InterruptedException {
        for (int i = 0; i < times; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static Intent startFromLauncher(Intent launcher) throws InterruptedException {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
        // A null logo would mean the splash layout was not inflated by setup().
        assertNotNull(splash.findViewById(R.id.splash_logo));
        Intent next = null;
        // Up to 300 rounds of 100 ms, about 30 s in all. The loop stops at the first recorded
        // intent and otherwise returns null, which callers turn into a failed assertNotNull.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
        }
        return next;
    }
}
