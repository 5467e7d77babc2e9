/*
 * Builds EndSessionSegmentView instances for dependency injection. Each get() makes a new view
 * from the supplied Context and then runs the members injector on it, so injected fields are
 * filled only after the constructor returns.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EndSessionSegmentFactory implements Factory<EndSessionSegmentView> {
    private final MembersInjector<EndSessionSegmentView> membersInjector;

    private final Provider<Context> contextProvider;

    public EndSessionSegmentFactory(
            MembersInjector<EndSessionSegmentView> membersInjector,
            Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    public static Factory<EndSessionSegmentView> create(MembersInjector<EndSessionSegmentView> membersInjector, Provider<Context> contextProvider) {
        return new EndSessionSegmentFactory(membersInjector, contextProvider);
    }

    @Override
    public EndSessionSegmentView get() {
        // A fresh view is created on every call and nothing is cached, so a caller that wants one
        // shared segment must keep its own reference.
        EndSessionSegmentView instance = new EndSessionSegmentView(contextProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
