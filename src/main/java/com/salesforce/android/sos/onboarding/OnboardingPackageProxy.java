package com.salesforce.android.sos.onboarding;

import javax.inject.Provider;

/**
 * Holds bindings of package-private classes in this package for the service component.
 */
public final class OnboardingPackageProxy {
  public Provider<SosOnboardingDialog.OnboardingCallback> onboardingListenerProvider;

  public Provider<SosPermissionsDialog.PermissionsCallback> permissionListenerProvider;
}
