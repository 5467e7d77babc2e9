/*
 * Dagger factory that builds a new ServiceHost on each get() and runs the given members injector
 * on it before handing it out.
 */
package app.inject.context;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HostProvider implements Factory<ServiceHost> {
    private final MembersInjector<ServiceHost> membersInjector;

    public HostProvider(MembersInjector<ServiceHost> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public ServiceHost get() {
        // The package-private constructor is reachable only from this package.
        ServiceHost instance = new ServiceHost();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ServiceHost> create(
            MembersInjector<ServiceHost> membersInjector) {
        return new HostProvider(membersInjector);
    }

}
