/*
 * Sets MetricsTimer's eventBus and handler fields from their providers, reading each provider once
 * per injected instance.
 */
package session;

import android.os.Handler;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class MetricsTimerMembersInjector implements MembersInjector<MetricsTimer> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<Handler> handlerProvider;

    public MetricsTimerMembersInjector(
            Provider<EventBus> eventBusProvider,
            Provider<Handler> handlerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public void injectMembers(MetricsTimer instance) {
        // A null target is rejected before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Both fields must be filled before startTimeouts or cancelTimeouts runs, because those
        // methods use the handler and the bus directly.
        instance.eventBus = eventBusProvider.get();
        instance.handler = handlerProvider.get();
    }

    public static MembersInjector<MetricsTimer> create(
            Provider<EventBus> eventBusProvider,
            Provider<Handler> handlerProvider) {
        return new MetricsTimerMembersInjector(eventBusProvider, handlerProvider);
    }
}
