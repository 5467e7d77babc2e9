package com.telrevo.ayala;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import backend.BackendServer;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Login.Object.LoginObject;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Runs the backend stand-in (stubs/backend) for each test and points the app at it through the
 * "ayala.baseUrl" property; the app's own RestInterface from BaseActivity.setRestConnection reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestBase {

    protected BackendServer backend;
    protected Context context;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer();
        System.setProperty("ayala.baseUrl", backend.start());
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("ayala.baseUrl");
    }

    protected RestInterface rest() {
        return new BaseActivity().setRestConnection();
    }

    /** Calls run on io threads and report on the main looper: idle it until done holds. */
    protected void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer from the backend stand-in", done.getAsBoolean());
    }

    /** Logs the seeded member in and keeps the token where the app keeps it. */
    protected String logIn() {
        LoginObject login = new LoginObject();
        login.setUsername("maria.santos@example.com");
        login.setPassword("Secret123");
        login.setDeviceId("device-1");
        String token = rest().loginURL(login).blockingFirst().body().getData().getToken();
        SharedPreference.addLoginToken(context, token);
        return token;
    }
}
