/*
 * Builds a new DefaultPermissionManager on each get() call by running its no-argument constructor
 * and then the members injector, because the manager's collaborators arrive only through field
 * injection.
 */
package com.salesforce.android.sos.onboarding;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class DefaultPermissionManagerProvider implements Factory<DefaultPermissionManager> {
    private final MembersInjector<DefaultPermissionManager> membersInjector;

    public DefaultPermissionManagerProvider(MembersInjector<DefaultPermissionManager> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public static Factory<DefaultPermissionManager> create(MembersInjector<DefaultPermissionManager> membersInjector) {
        return new DefaultPermissionManagerProvider(membersInjector);
    }

    @Override // javax.inject.Provider
    public DefaultPermissionManager get() {
        DefaultPermissionManager instance = new DefaultPermissionManager();
        // Until this runs, the new instance's injected fields are null.
        this.membersInjector.injectMembers(instance);
        return instance;
    }
}
