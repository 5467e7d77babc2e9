/*
 * Creates a MetricsTimer through its package-private constructor, then fills its eventBus and
 * handler through the members injector; the timer is unusable until that injection has run, since
 * both fields start null.
 */
package session;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class MetricsTimerFactory implements Factory<MetricsTimer> {
    private final MembersInjector<MetricsTimer> membersInjector;

    public MetricsTimerFactory(
            MembersInjector<MetricsTimer> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public MetricsTimer get() {
        MetricsTimer instance = new MetricsTimer();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<MetricsTimer> create(
            MembersInjector<MetricsTimer> membersInjector) {
        return new MetricsTimerFactory(membersInjector);
    }
}
