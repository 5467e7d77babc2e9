package com.telrevo.ayala.DealsInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import liveagent.LiveAgentServer;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.R;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * A logged-in user opens a deal and taps its chat icon: the chat request reaches the live agent
 * stand-in (stubs/liveagent, through "liveagent.url") and the chat screen opens: the agent's line
 * shows there, the visitor's reaches the agent, and ending the chat ends the session. The app's
 * REST calls go to the backend stand-in (stubs/backend, through "ayala.baseUrl").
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
        assertEquals("YOUR_DEPLOYMENT_ID", liveAgent.waiting().get(0).get("deploymentId").getAsString());
        assertEquals("Maria Santos", liveAgent.agentJoins("Ana"));
        liveAgent.agentSays("Hi Maria, how can I help with this deal?");
        Dialog chat = ShadowDialog.getLatestDialog();
        TextView lines = chat.findViewById(android.R.id.text1);
        await(() -> "Ana: Hi Maria, how can I help with this deal?".contentEquals(lines.getText()));

        // Send with nothing typed sends nothing; then the visitor writes back.
        chat.findViewById(android.R.id.button1).performClick();
        ((EditText) chat.findViewById(android.R.id.edit)).setText("Is it valid on weekends?");
        chat.findViewById(android.R.id.button1).performClick();
        await(() -> lines.getText().toString().endsWith("\nMaria Santos: Is it valid on weekends?"));
        assertEquals(List.of("Is it valid on weekends?"), liveAgent.visitorMessages());

        // Ending the chat on its screen ends the live agent session.
        chat.findViewById(android.R.id.button2).performClick();
        await(() -> liveAgent.openSessions() == 0);
        assertFalse(chat.isShowing());
    }
}
