package com.telrevo.ayala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import backend.BackendServer;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.Splash.SplashActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

/**
 * Runs the backend stand-in (stubs/backend) for each test and points the app at it through the
 * "ayala.baseUrl" property; the app's own RestInterface from BaseActivity.setRestConnection reaches it.
 * logIn() logs the seeded member in on the app's Login screen.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    protected BackendServer backend;
    protected RestInterface rest;
    protected Context context;
    /** The session token as the app stores and sends it, once logIn() has run. */
    protected String token;

    /** The seed to start from; a test may give a changed copy. */
    protected Path seed() {
        return Paths.get(BackendServer.SEED);
    }

    /** A copy of the seed with the given change made to its data, for a seed() override. */
    protected Path seedWith(Consumer<JsonObject> change) {
        try {
            JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(BackendServer.SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
            change.accept(db);
            Path copy = Files.createTempFile("seed", ".json");
            Files.write(copy, db.toString().getBytes(StandardCharsets.UTF_8));
            return copy;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(seed());
        System.setProperty("ayala.baseUrl", backend.start());
        context = RuntimeEnvironment.getApplication();
        Utils.realm = Realm.getDefaultInstance();
        rest = new BaseActivity().setRestConnection();
        Utils.gRestInterface = rest;
    }

    @After
    public void stopBackend() throws InterruptedException {
        // Calls that screens started are let finish against the stand-in, so none lands in the next test.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Utils.cancelProgressDialog();
        backend.stop();
        System.clearProperty("ayala.baseUrl");
    }

    /** The calls run on an io thread and report on the main looper: idles it until done holds. */
    protected static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer from the backend stand-in", done.getAsBoolean());
    }

    /**
     * Starts the app from its launcher, as a user does: the splash screen fetches the settings,
     * messages, categories, listings and deals from the stand-in and stores them, then goes on.
     */
    protected void startApp() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        await(splash::isFinishing);
        shadowOf(app).clearNextStartedActivities();
    }

    /**
     * Logs the seeded member in as a user does: after startApp(), the Login screen sends the typed
     * credentials through its presenter, and its onLoginSuccessful stores the session token the app
     * sends from then on (Utils.gGlobalUUID, "AND-<ANDROID_ID>.", then the server's token) and loads
     * the account, favourites and deals; then it goes on to the main screen. Returns that token,
     * also kept in the token field; the screens' intents are cleared.
     */
    protected String logIn() throws InterruptedException {
        startApp();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        enterCredentials(login);
        // A session the stand-in refuses ends in "Please log in again." and the Login screen anew.
        assertEquals("the logged-in session was refused", MainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        shadowOf(login).clearNextStartedActivities();
        token = SharedPreference.getLoginToken(context);
        return token;
    }

    /** Types the seeded member's credentials on the Login screen, taps Log in and waits until the screen closes. */
    protected static void enterCredentials(LoginActivity login) throws InterruptedException {
        ((EditText) login.findViewById(R.id.login_et_username)).setText("maria.santos@example.com");
        ((EditText) login.findViewById(R.id.login_et_password)).setText("Secret123");
        // The button ignores taps within a second of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(R.id.login_btn_login).performClick();
        await(login::isFinishing);
    }
}
