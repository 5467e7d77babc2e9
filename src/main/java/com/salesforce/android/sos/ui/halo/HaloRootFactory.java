/*
 * Builds a new SessionControlHaloView on each get(). It constructs the view with the Context from
 * the provider and only then runs the members injector, so injected fields are still unset while
 * the constructor runs.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HaloRootFactory implements Factory<SessionControlHaloView> {
    private final MembersInjector<SessionControlHaloView> membersInjector;

    private final Provider<Context> contextProvider;

    public HaloRootFactory(
            MembersInjector<SessionControlHaloView> membersInjector,
            Provider<Context> contextProvider) {
        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
    }

    public static Factory<SessionControlHaloView> create(MembersInjector<SessionControlHaloView> membersInjector, Provider<Context> contextProvider) {
        return new HaloRootFactory(membersInjector, contextProvider);
    }

    @Override
    public SessionControlHaloView get() {
        SessionControlHaloView instance = new SessionControlHaloView(contextProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
