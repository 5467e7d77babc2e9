/*
 * Dagger members injector for ServiceHost. It keeps one provider for each ServiceHost field, and
 * on injectMembers it takes a value from each provider and writes it into the matching
 * package-private field. Because those fields and the class are package-private, this injector
 * must stay in the same package. The six providers have distinct types, so a mismatch between a
 * constructor argument and a field fails to compile.
 */
package app.inject.context;

import sdk.sos.session.SosConfiguration;
import app.capture.SharingStateSource;
import session.SessionStateProvider;
import app.suspension.Suspendable;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class HostMembersInjector implements MembersInjector<ServiceHost> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<ContextHolder> entryProvider;
    private final Provider<Suspendable> coordinatorProvider;
    private final Provider<SosConfiguration> settingsProvider;
    private final Provider<SessionStateProvider> storeProvider;
    private final Provider<SharingStateSource> metricsProvider;

    public HostMembersInjector(
            Provider<EventBus> eventBusProvider,
            Provider<ContextHolder> entryProvider,
            Provider<Suspendable> coordinatorProvider,
            Provider<SosConfiguration> settingsProvider,
            Provider<SessionStateProvider> storeProvider,
            Provider<SharingStateSource> metricsProvider) {
        this.eventBusProvider = eventBusProvider;
        this.entryProvider = entryProvider;
        this.coordinatorProvider = coordinatorProvider;
        this.settingsProvider = settingsProvider;
        this.storeProvider = storeProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public void injectMembers(ServiceHost instance) {
        // Checked before any provider is asked for a value, so a null target causes no provider
        // work.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The fields are filled one after another. Whether a get() returns a new object or a
        // shared one depends on the provider passed in.
        instance.eventBus = eventBusProvider.get();
        instance.entry = entryProvider.get();
        instance.coordinator = coordinatorProvider.get();
        instance.settings = settingsProvider.get();
        instance.store = storeProvider.get();
        instance.metrics = metricsProvider.get();
    }

    public static MembersInjector<ServiceHost> create(
            Provider<EventBus> eventBusProvider,
            Provider<ContextHolder> entryProvider,
            Provider<Suspendable> coordinatorProvider,
            Provider<SosConfiguration> settingsProvider,
            Provider<SessionStateProvider> storeProvider,
            Provider<SharingStateSource> metricsProvider) {
        return new HostMembersInjector(
                eventBusProvider,
                entryProvider,
                coordinatorProvider,
                settingsProvider,
                storeProvider,
                metricsProvider);
    }

}
