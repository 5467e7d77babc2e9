/*
 * Injects a SosOnboardingDialog activity. Its AppCompatActivity members are filled first through
 * superInjector, then its header typeface, its onboarding callback and the PageAdapter that backs
 * its pages. Each provider is queried once per injectMembers call, so every injected dialog
 * receives newly obtained values. The dialog's injected fields stay null until this runs.
 */
package com.salesforce.android.sos.onboarding;

import android.graphics.Typeface;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SosOnboardingDialogInjector implements MembersInjector<SosOnboardingDialog> {
    private final Provider<PageAdapter> pageAdapterProvider;
    private final Provider<SosOnboardingDialog.OnboardingCallback> presenterProvider;
    private final MembersInjector<androidx.appcompat.app.AppCompatActivity> superInjector;
    private final Provider<Typeface> typefaceProvider;

    public SosOnboardingDialogInjector(MembersInjector<androidx.appcompat.app.AppCompatActivity> superInjector, Provider<Typeface> typefaceProvider, Provider<SosOnboardingDialog.OnboardingCallback> presenterProvider, Provider<PageAdapter> pageAdapterProvider) {
        this.superInjector = superInjector;
        this.typefaceProvider = typefaceProvider;
        this.presenterProvider = presenterProvider;
        this.pageAdapterProvider = pageAdapterProvider;
    }

    public static MembersInjector<SosOnboardingDialog> create(MembersInjector<androidx.appcompat.app.AppCompatActivity> superInjector, Provider<Typeface> typefaceProvider, Provider<SosOnboardingDialog.OnboardingCallback> presenterProvider, Provider<PageAdapter> pageAdapterProvider) {
        return new SosOnboardingDialogInjector(superInjector, typefaceProvider, presenterProvider, pageAdapterProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(SosOnboardingDialog instance) {
        if (instance != null) {
            // Superclass fields are filled before the subclass fields, the same order as
            // construction.
            this.superInjector.injectMembers(instance);
            instance.headerTypeface = this.typefaceProvider.get();
            // The field is named callback while its provider is presenterProvider; the value is
            // the OnboardingCallback that this provider supplies.
            instance.callback = this.presenterProvider.get();
            instance.adapter = this.pageAdapterProvider.get();
            return;
        }
        // Reached only for a null target, before any provider is queried.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
