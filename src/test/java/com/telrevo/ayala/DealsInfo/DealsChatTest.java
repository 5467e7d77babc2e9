package com.telrevo.ayala.DealsInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import backend.BackendServer;
import liveagent.LiveAgentServer;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Login.Object.LoginObject;
import com.telrevo.ayala.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import io.realm.Realm;

/**
 * A logged-in user opens a deal and taps its chat icon: the chat request reaches the live agent
 * stand-in (stubs/liveagent, through "liveagent.url"), and an agent's message comes back to the
 * screen. The app's REST calls go to the backend stand-in (stubs/backend, through "ayala.baseUrl").
 */
@RunWith(RobolectricTestRunner.class)
public class DealsChatTest {

    private BackendServer backend;
    private LiveAgentServer liveAgent;

    @Before
    public void startServers() throws Exception {
        backend = new BackendServer();
        System.setProperty("ayala.baseUrl", backend.start());
        liveAgent = new LiveAgentServer();
        System.setProperty("liveagent.url", liveAgent.start());
    }

    @After
    public void stopServers() {
        liveAgent.stop();
        backend.stop();
        System.clearProperty("liveagent.url");
        System.clearProperty("ayala.baseUrl");
    }

    @Test
    public void chatFromTheDealScreenReachesAnAgent() throws Exception {
        // What log-in and the home screen leave behind: the token, the account and the deals.
        Context app = RuntimeEnvironment.getApplication();
        RestInterface rest = new BaseActivity().setRestConnection();
        LoginObject login = new LoginObject();
        login.setUsername("maria.santos@example.com");
        login.setPassword("Secret123");
        login.setDeviceId("device-1");
        String token = rest.loginURL(login).blockingFirst().body().getData().getToken();
        SharedPreference.addLoginToken(app, token);
        SharedPreference.saveAccount(app, rest.getAccountInfo(token).blockingFirst().body());
        Realm.init(app);
        Utils.realm = Realm.getDefaultInstance();
        RealmUtils.addDealsToRealm(Utils.realm, rest.FETCH_LOGIN_DEALS_DATA("full", token).blockingFirst().body(), true, app);

        // Opened the way the home carousel opens a deal; then the chat icon is tapped.
        Intent intent = new Intent(app, DealsInfoActivity.class);
        intent.putExtra(Utils.KEY_DEALS_ID, 101);
        intent.putExtra(Utils.KEY_DEST, "CAROUSEL");
        DealsInfoActivity activity = Robolectric.buildActivity(DealsInfoActivity.class, intent).setup().get();
        activity.findViewById(R.id.deals_iv_notification).performClick();

        awaitOnMainLooper(() -> !liveAgent.waiting().isEmpty());
        assertEquals("Maria Santos", liveAgent.waiting().get(0).get("visitorName").getAsString());
        assertEquals("Maria Santos", liveAgent.agentJoins("Ana"));
        liveAgent.agentSays("Hi Maria, how can I help with this deal?");
        awaitOnMainLooper(() -> "Hi Maria, how can I help with this deal?".equals(ShadowToast.getTextOfLatestToast()));

        Utils.endChat.endChatSession();
        awaitOnMainLooper(() -> liveAgent.openSessions() == 0);
    }

    /** The calls run on other threads and report on the main looper. */
    private static void awaitOnMainLooper(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
