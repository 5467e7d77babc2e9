/*
 * Supplies the onboarding callback by obtaining a SosOnboardingController, passing it to the
 * module's provideOnboardingCallback hook and returning that same controller.
 */
package com.salesforce.android.sos.onboarding;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OnboardingDialogProvider implements Factory<SosOnboardingDialog.OnboardingCallback> {
    private final Provider<SosOnboardingController> dialogProvider;
    private final SosOnboardingModule module;

    public OnboardingDialogProvider(SosOnboardingModule module, Provider<SosOnboardingController> dialogProvider) {
        this.module = module;
        this.dialogProvider = dialogProvider;
    }

    public static Factory<SosOnboardingDialog.OnboardingCallback> create(SosOnboardingModule module, Provider<SosOnboardingController> dialogProvider) {
        return new OnboardingDialogProvider(module, dialogProvider);
    }

    @Override // javax.inject.Provider
    public SosOnboardingDialog.OnboardingCallback get() {
        SosOnboardingController controller = this.dialogProvider.get();
        // Nothing from the module call is used; the result is always the controller taken from
        // dialogProvider.
        this.module.provideOnboardingCallback(controller);
        // The null check follows the module call, so a null controller still reaches the module
        // before the exception is thrown.
        if (controller != null) {
            return controller;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
