package session;

import android.os.Handler;
import dagger.MembersInjector;
import e.a.a.c_2;
import javax.inject.Provider;

/**
 * Sets eventBus and handler. startTimeouts and cancelTimeouts use handler directly, so it must be
 * injected before either runs.
 */
public final class MetricsTimerMembersInjector implements MembersInjector<MetricsTimer> {
    private final Provider<c_2> eventBusProvider;
    private final Provider<Handler> handlerProvider;

    public MetricsTimerMembersInjector(
            Provider<c_2> eventBusProvider,
            Provider<Handler> handlerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.handlerProvider = handlerProvider;
    }

    @Override
    public void injectMembers(MetricsTimer instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.eventBus = eventBusProvider.get();
        instance.handler = handlerProvider.get();
    }

    public static MembersInjector<MetricsTimer> create(
            Provider<c_2> eventBusProvider,
            Provider<Handler> handlerProvider) {
        return new MetricsTimerMembersInjector(eventBusProvider, handlerProvider);
    }
}
