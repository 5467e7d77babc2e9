/*
 * Supplies the permissions dialog callback as a DefaultPermissionManager, which implements
 * SosPermissionsDialog.PermissionsCallback, after passing it through the module's
 * providePermissionsCallback hook.
 */
package com.salesforce.android.sos.onboarding;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PermissionsDialogProvider implements Factory<SosPermissionsDialog.PermissionsCallback> {
    private final SosOnboardingModule module;
    private final Provider<DefaultPermissionManager> permissionManagerProvider;

    public PermissionsDialogProvider(SosOnboardingModule module, Provider<DefaultPermissionManager> permissionManagerProvider) {
        this.module = module;
        this.permissionManagerProvider = permissionManagerProvider;
    }

    public static Factory<SosPermissionsDialog.PermissionsCallback> create(SosOnboardingModule module, Provider<DefaultPermissionManager> permissionManagerProvider) {
        return new PermissionsDialogProvider(module, permissionManagerProvider);
    }

    @Override // javax.inject.Provider
    public SosPermissionsDialog.PermissionsCallback get() {
        DefaultPermissionManager instance = this.permissionManagerProvider.get();
        // Nothing from the module call is used; get() returns the manager itself, so the dialog's
        // callback and its permission checks can be served by the same class.
        this.module.providePermissionsCallback(instance);
        // A null manager still reaches the module call before the NullPointerException here.
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
