/*
 * Fills the package-visible fields of a DefaultPermissionManager from six providers, acting as the
 * field-injection step that DefaultPermissionManagerProvider runs right after construction. The
 * providers are stored at creation and each is queried once per injectMembers call, so every
 * injected manager gets whatever its provider returns at that moment. A null target is rejected
 * with an exception rather than skipped.
 */
package com.salesforce.android.sos.onboarding;

import android.content.Context;
import android.content.SharedPreferences;

import com.salesforce.android.sos.service.SosServiceApi;
import app.events.activity.ActivityProvider;
import dagger.MembersInjector;
import javax.inject.Provider;

import java.util.Set;

public final class DefaultPermissionManagerInjector implements MembersInjector<DefaultPermissionManager> {
    private final Provider<ActivityProvider> activityTrackerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Set<String>> deniedPermissionsProvider;
    private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<SosServiceApi> sosServiceProvider;

    public DefaultPermissionManagerInjector(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<SosServiceApi> sosServiceProvider, Provider<ActivityProvider> activityTrackerProvider, Provider<SharedPreferences> preferencesProvider, Provider<Set<String>> deniedPermissionsProvider) {
        this.eventBusProvider = eventBusProvider;
        this.contextProvider = contextProvider;
        this.sosServiceProvider = sosServiceProvider;
        this.activityTrackerProvider = activityTrackerProvider;
        this.preferencesProvider = preferencesProvider;
        this.deniedPermissionsProvider = deniedPermissionsProvider;
    }

    /**
     * Static factory that passes its arguments to the constructor in the same order.
     */
    public static MembersInjector<DefaultPermissionManager> create(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<SosServiceApi> sosServiceProvider, Provider<ActivityProvider> activityTrackerProvider, Provider<SharedPreferences> preferencesProvider, Provider<Set<String>> deniedPermissionsProvider) {
        return new DefaultPermissionManagerInjector(eventBusProvider, contextProvider, sosServiceProvider, activityTrackerProvider, preferencesProvider, deniedPermissionsProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(DefaultPermissionManager instance) {
        // The null check comes first, so a null target fails before any provider is queried.
        if (instance != null) {
            instance.eventBus = this.eventBusProvider.get();
            instance.context = this.contextProvider.get();
            instance.sosService = this.sosServiceProvider.get();
            instance.activityTracker = this.activityTrackerProvider.get();
            instance.preferences = this.preferencesProvider.get();
            // This is the permission set that areAllGranted iterates over.
            instance.deniedPermissions = this.deniedPermissionsProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
