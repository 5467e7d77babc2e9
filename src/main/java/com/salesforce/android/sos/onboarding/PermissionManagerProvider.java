/*
 * Exposes a DefaultPermissionManager under the PermissionManager interface, passing it through the
 * module's providePermissionsState hook before returning it.
 */
package com.salesforce.android.sos.onboarding;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionManagerProvider implements Factory<PermissionManager> {
    private final SosOnboardingModule module;
    private final Provider<DefaultPermissionManager> permissionManagerProvider;

    public PermissionManagerProvider(SosOnboardingModule module, Provider<DefaultPermissionManager> permissionManagerProvider) {
        this.module = module;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static Factory<PermissionManager> create(SosOnboardingModule module, Provider<DefaultPermissionManager> permissionManagerProvider) {
        return new PermissionManagerProvider(module, permissionManagerProvider);
    }

    @Override // javax.inject.Provider
    public PermissionManager get() {
        DefaultPermissionManager instance = this.permissionManagerProvider.get();
        // Nothing from the module call is used; the instance from permissionManagerProvider is the
        // result.
        this.module.providePermissionsState(instance);
        // The null check follows the module call, so a null instance reaches the module and then
        // ends in a NullPointerException.
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
