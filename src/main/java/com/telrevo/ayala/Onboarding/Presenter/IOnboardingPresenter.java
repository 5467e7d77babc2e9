/*
 * Asks the presenter to load the onboarding screens and display them.
 */
package com.telrevo.ayala.Onboarding.Presenter;

import android.content.Context;

public interface IOnboardingPresenter {

    void onInitializeOnboardingScreens(Context context);
}
