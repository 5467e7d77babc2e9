package com.telrevo.ayala;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import backend.BackendServer;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Login.Object.LoginObject;

import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;

/**
 * Starts the backend stand-in (stubs/backend), points the app at it, and logs the seeded member in,
 * so that a test drives the app's presenters and models against it.
 */
public abstract class BackendTestSupport {

    protected BackendServer backend;
    protected RestInterface rest;
    protected String token;
    protected Context context;

    /** The seed to start from; a test may give a changed copy. */
    protected Path seed() {
        return java.nio.file.Paths.get(BackendServer.SEED);
    }

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(seed());
        System.setProperty("ayala.baseUrl", backend.start());
        context = RuntimeEnvironment.getApplication();
        Utils.realm = Realm.getDefaultInstance();
        rest = new BaseActivity().setRestConnection();
        Utils.gRestInterface = rest;
        LoginObject login = new LoginObject();
        login.setUsername("maria.santos@example.com");
        login.setPassword("Secret123");
        login.setDeviceId("device-1");
        token = rest.loginURL(login).blockingFirst().body().getData().getToken();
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
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer from the backend stand-in", done.getAsBoolean());
    }
}
