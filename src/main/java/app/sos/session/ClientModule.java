/*
 * Builds the client-side objects for a support session: a LiveAgentConfig builder wired with an
 * event router, a policy and a Gson setup, two context-bound connection builders, a default policy
 * and an event router. The factories in this package each call one of these methods and return its
 * result. Every call makes fresh objects, so nothing is shared between calls here.
 */
package app.sos.session;

import android.content.Context;
import com.google.gson.GsonBuilder;
import com.support.android.common.lib.liveagent.LiveAgentConfig;
import com.sdk.android.core.common.client.EventRouter;
import com.support.android.common.lib.liveagent.LiveAgentConnection;
import com.sdk.android.core.common.client.policy.DefaultPolicy;
import com.support.android.common.lib.liveagent.chat.ChatConnection;
import app.sos.session.deserialize.SessionDeserializer;
import app.sos.session.model.SessionDataBase;
import app.sos.session.model.SessionDataHolder;
import okhttp3.Interceptor;

public class ClientModule {
    /**
     * The policy becomes the only interceptor. SessionDeserializer is registered on the Gson
     * builder, so SosSessionInfo values parsed through it use that adapter.
     */
    LiveAgentConfig.Builder createClient(final EventRouter eventRouter, final DefaultPolicy defaultPolicy ) {
        final LiveAgentConfig.Builder builder = new LiveAgentConfig.Builder();
        builder.setEnabled(true);
        builder.setEventRouter(eventRouter);

        // Set the default policy here.
        builder.setPolicies(new Interceptor[]{defaultPolicy});

        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(SosSessionInfo.class, new SessionDeserializer());
        builder.setGsonBuilder(gsonBuilder);

        return builder;
    }

    ChatConnection.Builder createRequestBuilder(Context context) {
        final ChatConnection.Builder builder = new ChatConnection.Builder();
        builder.setContext(context);
        return builder;
    }

    DefaultPolicy createDefaultPolicy() {
        return new DefaultPolicy();
    }

    EventRouter createEventRouter() {
        final EventRouter eventRouter = new EventRouter();
        // Maps two event names to payload classes: the SessionEnd name decodes to SessionDataBase
        // and the SessionUpdate name to SessionDataHolder.
        eventRouter.register("SosClient/SessionEnd", SessionDataBase.class);
        eventRouter.register("SosClient/SessionUpdate", SessionDataHolder.class);
        return eventRouter;
    }

    LiveAgentConnection.Builder createStorage(Context context) {
        final LiveAgentConnection.Builder storage = new LiveAgentConnection.Builder();
        storage.setContext(context);
        return storage;
    }
}
