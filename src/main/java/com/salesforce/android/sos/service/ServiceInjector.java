package com.salesforce.android.sos.service;

import com.salesforce.android.sos.onboarding.SosOnboardingDialog;
import com.salesforce.android.sos.onboarding.SosPermissionsDialog;

/**
 * Injects the dependencies of a {@link SosService} and of the dialogs its session shows.
 */
public interface ServiceInjector {

    void inject(SosService service);

    void inject(SosOnboardingDialog dialog);

    void inject(SosPermissionsDialog dialog);
}
