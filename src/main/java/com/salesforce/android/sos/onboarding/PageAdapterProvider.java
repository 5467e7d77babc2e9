/*
 * Creates a new PageAdapter on each get() call and completes it through the members injector, so
 * the returned adapter already has its page layouts assigned.
 */
package com.salesforce.android.sos.onboarding;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class PageAdapterProvider implements Factory<PageAdapter> {
    private final MembersInjector<PageAdapter> membersInjector;

    public PageAdapterProvider(MembersInjector<PageAdapter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public static Factory<PageAdapter> create(MembersInjector<PageAdapter> membersInjector) {
        return new PageAdapterProvider(membersInjector);
    }

    @Override // javax.inject.Provider
    public PageAdapter get() {
        PageAdapter instance = new PageAdapter();
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
