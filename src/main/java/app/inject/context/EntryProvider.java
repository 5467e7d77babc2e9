/*
 * Dagger factory that creates a new ContextHolder on each get() and fills in its context through
 * the members injector before returning it.
 */
package app.inject.context;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EntryProvider implements Factory<ContextHolder> {
    private final MembersInjector<ContextHolder> membersInjector;

    public EntryProvider(MembersInjector<ContextHolder> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public ContextHolder get() {
        // A fresh object is made on each call, so holders are not shared between callers.
        ContextHolder instance = new ContextHolder();
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ContextHolder> create(
            MembersInjector<ContextHolder> membersInjector) {
        return new EntryProvider(membersInjector);
    }

}
