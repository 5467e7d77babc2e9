/*
 * Injects a SosPermissionsDialog activity with its permission manager, typeface, permissions
 * callback, request code and required permission set, after first running the AppCompatActivity
 * injector. Each provider is queried once per call and its value is assigned straight into the
 * dialog's fields, which stay null or zero until this runs. The permission manager and the
 * callback come from separate providers, so whether they are the same object depends on how those
 * providers are bound.
 */
package com.salesforce.android.sos.onboarding;

import android.graphics.Typeface;

import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.Set;

public final class SosPermissionsDialogInjector implements MembersInjector<SosPermissionsDialog> {
    private final Provider<Set<String>> deniedPermissionsProvider;
    private final Provider<Integer> layoutResourceProvider;
    private final Provider<SosPermissionsDialog.PermissionsCallback> permissionCheckerProvider;
    private final Provider<PermissionManager> permissionManagerProvider;
    private final MembersInjector<androidx.appcompat.app.AppCompatActivity> superInjector;
    private final Provider<Typeface> typefaceProvider;

    public SosPermissionsDialogInjector(MembersInjector<androidx.appcompat.app.AppCompatActivity> superInjector, Provider<PermissionManager> permissionManagerProvider, Provider<Typeface> typefaceProvider, Provider<SosPermissionsDialog.PermissionsCallback> permissionCheckerProvider, Provider<Integer> layoutResourceProvider, Provider<Set<String>> deniedPermissionsProvider) {
        this.superInjector = superInjector;
        this.permissionManagerProvider = permissionManagerProvider;
        this.typefaceProvider = typefaceProvider;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.layoutResourceProvider = layoutResourceProvider;
        this.deniedPermissionsProvider = deniedPermissionsProvider;
    }

    public static MembersInjector<SosPermissionsDialog> create(MembersInjector<androidx.appcompat.app.AppCompatActivity> superInjector, Provider<PermissionManager> permissionManagerProvider, Provider<Typeface> typefaceProvider, Provider<SosPermissionsDialog.PermissionsCallback> permissionCheckerProvider, Provider<Integer> layoutResourceProvider, Provider<Set<String>> deniedPermissionsProvider) {
        return new SosPermissionsDialogInjector(superInjector, permissionManagerProvider, typefaceProvider, permissionCheckerProvider, layoutResourceProvider, deniedPermissionsProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SosPermissionsDialog instance) {
        if (instance != null) {
            this.superInjector.injectMembers(instance);
            // The PermissionManager from its provider is stored in the field named
            // permissionsState.
            instance.permissionsState = this.permissionManagerProvider.get();
            instance.typeface = this.typefaceProvider.get();
            instance.callback = this.permissionCheckerProvider.get();
            // Unboxed into the int field requestCode; a null from layoutResourceProvider throws a
            // NullPointerException at this point.
            instance.requestCode = this.layoutResourceProvider.get().intValue();
            // The Set from deniedPermissionsProvider is stored as requiredPermissions.
            instance.requiredPermissions = this.deniedPermissionsProvider.get();
            return;
        }
        // Reached only for a null target, before any provider is queried.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
