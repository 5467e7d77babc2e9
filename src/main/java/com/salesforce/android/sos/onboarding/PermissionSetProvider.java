/*
 * Builds the set of permission names by handing the SosConfiguration from featureProvider and the
 * CameraAvailability from configProvider to the module's providePermissions. Both inputs are
 * fetched on each get() call, so the set reflects their state at that moment.
 */
package com.salesforce.android.sos.onboarding;

import app.camera.preview.CameraAvailability;
import sdk.sos.session.SosConfiguration;
import dagger.internal.Factory;
import javax.inject.Provider;

import java.util.Set;

public final class PermissionSetProvider implements Factory<Set<String>> {
    private final Provider<CameraAvailability> configProvider;
    private final Provider<SosConfiguration> featureProvider;
    private final SosOnboardingModule module;

    public PermissionSetProvider(SosOnboardingModule module, Provider<SosConfiguration> featureProvider, Provider<CameraAvailability> configProvider) {
        this.module = module;
        this.featureProvider = featureProvider;
        this.configProvider = configProvider;
    }

    public static Factory<Set<String>> create(SosOnboardingModule module, Provider<SosConfiguration> featureProvider, Provider<CameraAvailability> configProvider) {
        return new PermissionSetProvider(module, featureProvider, configProvider);
    }

    @Override // javax.inject.Provider
    public Set<String> get() {
        // Argument order matters: the SosConfiguration goes first and the CameraAvailability
        // second.
        Set<String> result = this.module.providePermissions(this.featureProvider.get(), this.configProvider.get());
        // A null set is rejected; an empty set passes through and is returned.
        if (result != null) {
            return result;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
