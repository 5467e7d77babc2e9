/*
 * Callback through which the presenter delivers the list of onboarding screens to display.
 */
package com.telrevo.ayala.Onboarding.View;

import com.telrevo.ayala.Onboarding.Object.OnboardingObject;

import java.util.List;

public interface IOnboardingView {

    void onDisplayOnboardingScreens(List<OnboardingObject> onboardingObjects);
}
