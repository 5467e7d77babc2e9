package com.telrevo.ayala.DealsInfo;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import liveagent.LiveAgentServer;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * A logged-in user opens a deal and taps its chat icon: the chat request reaches the live agent
 * stand-in (stubs/liveagent, through "liveagent.url"), and an agent's message comes back to the
 * screen. The app's REST calls go to the backend stand-in (stubs/backend, through "ayala.baseUrl").
 */
public class DealsChatTest extends BackendTestBase {

    private LiveAgentServer liveAgent;

    @Before
    public void startLiveAgent() throws Exception {
        liveAgent = new LiveAgentServer();
        System.setProperty("liveagent.url", liveAgent.start());
    }

    @After
    public void stopLiveAgent() {
        liveAgent.stop();
        System.clearProperty("liveagent.url");
    }

    @Test
    public void chatFromTheDealScreenReachesAnAgent() throws Exception {
        logIn();
        // Opened the way the home carousel opens a deal; then the chat icon is tapped.
        Intent intent = new Intent(context, DealsInfoActivity.class);
        intent.putExtra(Utils.KEY_DEALS_ID, 101);
        intent.putExtra(Utils.KEY_DEST, "CAROUSEL");
        DealsInfoActivity activity = Robolectric.buildActivity(DealsInfoActivity.class, intent).setup().get();
        activity.findViewById(R.id.deals_iv_notification).performClick();

        await(() -> !liveAgent.waiting().isEmpty());
        assertEquals("Maria Santos", liveAgent.waiting().get(0).get("visitorName").getAsString());
        assertEquals("Maria Santos", liveAgent.agentJoins("Ana"));
        liveAgent.agentSays("Hi Maria, how can I help with this deal?");
        await(() -> "Hi Maria, how can I help with this deal?".equals(ShadowToast.getTextOfLatestToast()));

        Utils.endChat.endChatSession();
        await(() -> liveAgent.openSessions() == 0);
    }
}
