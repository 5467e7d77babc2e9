/*
 * Exposes ClientModule.createEventRouter as an injection Factory; each get() returns a new router
 * with the two session event names already registered, or throws NullPointerException if the
 * module returns null.
 */
package app.sos.session;

import com.sdk.android.core.common.client.EventRouter;
import dagger.internal.Factory;

public final class EventRouterFactory implements Factory<EventRouter> {
    private final ClientModule module;

    public EventRouterFactory(ClientModule module) {
        this.module = module;
    }

    @Override
    public EventRouter get() {
        EventRouter provided =
                module.createEventRouter();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<EventRouter> create(ClientModule module) {
        return new EventRouterFactory(module);
    }
}
