package app.sos.session;

import android.content.Context;
import com.google.gson.GsonBuilder;
import com.sdk.android.core.common.client.ApiClient;
import com.sdk.android.core.common.client.EventRouter;
import com.sdk.android.core.common.client.Storage;
import com.sdk.android.core.common.client.policy.DefaultPolicy;
import com.sdk.android.core.common.client.request.RequestFactory;
import app.sos.session.deserialize.SessionDeserializer;
import app.sos.session.model.SessionDataBase;
import app.sos.session.model.SessionDataHolder;
import okhttp3.Interceptor;

public class ClientModule {
    /**
     * Returns an unbuilt builder holding the router, the single given policy, and a Gson setup
     * that decodes SosSessionInfo through SessionDeserializer.
     */
    ApiClient.Builder createClient(final EventRouter eventRouter, final DefaultPolicy defaultPolicy ) {
        final ApiClient.Builder builder = new ApiClient.Builder();
        builder.setEnabled(true);
        builder.setEventRouter(eventRouter);

        // Set the default policy here.
        builder.setPolicies(new Interceptor[]{defaultPolicy});

        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(SosSessionInfo.class, new SessionDeserializer());
        builder.setGsonBuilder(gsonBuilder);

        return builder;
    }

    /**
     * Only the context is set here; callers finish configuring and build.
     */
    RequestFactory.Builder createRequestBuilder(Context context) {
        final RequestFactory.Builder builder = new RequestFactory.Builder();
        builder.setContext(context);
        return builder;
    }

    DefaultPolicy createDefaultPolicy() {
        return new DefaultPolicy();
    }

    EventRouter createEventRouter() {
        final EventRouter eventRouter = new EventRouter();
        // Registers one data class per event name: SessionDataBase for session end and
        // SessionDataHolder for updates.
        eventRouter.register("SosClient/SessionEnd", SessionDataBase.class);
        eventRouter.register("SosClient/SessionUpdate", SessionDataHolder.class);
        return eventRouter;
    }

    Storage.Builder createStorage(Context context) {
        final Storage.Builder storage = new Storage.Builder();
        storage.setContext(context);
        return storage;
    }
}
