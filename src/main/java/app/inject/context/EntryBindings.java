package app.inject.context;

import d.MembersInjector;
import g.a.Provider;

/**
 * Holds a provider and a members injector for ContextHolder; both fields start null.
 */
public final class EntryBindings {
    public Provider<ContextHolder> provider;

    public MembersInjector<ContextHolder> membersInjector;
}
