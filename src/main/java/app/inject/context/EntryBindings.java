/*
 * Public holder for a ContextHolder provider and its members injector, neither of which is set
 * here.
 */
package app.inject.context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EntryBindings {
    public Provider<ContextHolder> provider;

    public MembersInjector<ContextHolder> membersInjector;
}
