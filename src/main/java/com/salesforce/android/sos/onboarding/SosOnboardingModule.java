/*
 * Supplies the onboarding dependencies. It exposes the controller and the default permission
 * manager under their callback and state interfaces, builds the set of required permissions, and
 * passes through the configured onboarding card layouts.
 */
package com.salesforce.android.sos.onboarding;

import android.Manifest;

import java.util.HashSet;
import java.util.Set;

import app.camera.preview.CameraAvailability;
import sdk.sos.session.SosConfiguration;

/**
 * Module for providing onboarding dependencies.
 */
public class SosOnboardingModule {
    int getModuleId() {
        return 606219346;
    }

    SosOnboardingDialog.OnboardingCallback provideOnboardingCallback(SosOnboardingController controller) {
        return controller;
    }

    SosPermissionsDialog.PermissionsCallback providePermissionsCallback(DefaultPermissionManager controller) {
        return controller;
    }

    /**
     * Microphone is always included, and camera is added when any camera is available or field
     * services are on. A device with no camera but with field services therefore requires both
     * permissions; one with neither requires only the microphone.
     */
    Set<String> providePermissions(SosConfiguration configuration, CameraAvailability availability) {
        Set<String> permissions = new HashSet<>();

        // microphone permission is always needed
        permissions.add(Manifest.permission.RECORD_AUDIO);

        // camera permission is needed when a camera is available or field services are enabled
        if (availability.hasAnyCamera() || configuration.isFieldServices()) {
            permissions.add(Manifest.permission.CAMERA);
        }

        return permissions;
    }

    Integer[] provideIndices(SosConfiguration configuration) {
        return configuration.getOnboardingCardLayouts();
    }

    PermissionManager providePermissionsState(DefaultPermissionManager defaultPermissionsState) {
        return defaultPermissionsState;
    }
}
