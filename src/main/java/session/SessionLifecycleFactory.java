/*
 * Creates a SessionLifecycle through its package-private constructor, then injects its six
 * collaborators; the lifecycle needs that injection before updateConditions or any transition,
 * since both use the injected fields.
 */
package session;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SessionLifecycleFactory implements Factory<SessionLifecycle> {
    private final MembersInjector<SessionLifecycle> membersInjector;

    public SessionLifecycleFactory(
            MembersInjector<SessionLifecycle> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public SessionLifecycle get() {
        SessionLifecycle instance = new SessionLifecycle();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<SessionLifecycle> create(
            MembersInjector<SessionLifecycle> membersInjector) {
        return new SessionLifecycleFactory(membersInjector);
    }
}
