package com.telrevo.ayala.DealsInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;
import liveagent.LiveAgentServer;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Login.Object.LoginObject;
import com.telrevo.ayala.R;

import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

/**
 * A logged-in user opens a deal and taps its chat icon: the chat request reaches the live agent
 * stand-in (stubs/liveagent, through "liveagent.url") and the chat screen opens: the agent's line
 * shows there, the visitor's reaches the agent, and ending the chat ends the session. The app's
 * REST calls go to the backend stand-in (stubs/backend, through "ayala.baseUrl").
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
        assertEquals("YOUR_DEPLOYMENT_ID", liveAgent.waiting().get(0).get("deploymentId").getAsString());
        assertEquals("Maria Santos", liveAgent.agentJoins("Ana"));
        liveAgent.agentSays("Hi Maria, how can I help with this deal?");
        Dialog chat = ShadowDialog.getLatestDialog();
        TextView lines = chat.findViewById(android.R.id.text1);
        awaitOnMainLooper(() -> "Ana: Hi Maria, how can I help with this deal?".contentEquals(lines.getText()));

        // Send with nothing typed sends nothing; then the visitor writes back.
        chat.findViewById(android.R.id.button1).performClick();
        ((EditText) chat.findViewById(android.R.id.edit)).setText("Is it valid on weekends?");
        chat.findViewById(android.R.id.button1).performClick();
        awaitOnMainLooper(() -> lines.getText().toString().endsWith("\nMaria Santos: Is it valid on weekends?"));
        assertEquals(List.of("Is it valid on weekends?"), liveAgent.visitorMessages());

        // Ending the chat on its screen ends the live agent session.
        chat.findViewById(android.R.id.button2).performClick();
        awaitOnMainLooper(() -> liveAgent.openSessions() == 0);
        assertFalse(chat.isShowing());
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
