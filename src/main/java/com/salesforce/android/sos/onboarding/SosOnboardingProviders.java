package com.salesforce.android.sos.onboarding;

/**
 * Holds one javax.inject.Provider for each dialog callback type.
 */
public final class SosOnboardingProviders {
    public javax.inject.Provider<SosOnboardingDialog.OnboardingCallback> onboardingCallback;
    public javax.inject.Provider<SosPermissionsDialog.PermissionsCallback> permissionsCallback;
}
