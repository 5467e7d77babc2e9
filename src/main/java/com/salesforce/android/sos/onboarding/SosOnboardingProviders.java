package com.salesforce.android.sos.onboarding;

/**
 * Holds one g.a.a_2 for each dialog callback type.
 */
public final class SosOnboardingProviders {
    public g.a.a_2<SosOnboardingDialog.OnboardingCallback> onboardingCallback;
    public g.a.a_2<SosPermissionsDialog.PermissionsCallback> permissionsCallback;
}
