/*
 * Loads the onboarding screens from the model and hands them to the view. Each call to
 * onInitializeOnboardingScreens builds a new OnboardingModel, fetches its list and passes that
 * list straight to the view given to the constructor, all on the calling thread.
 */
package com.telrevo.ayala.Onboarding.Presenter;

import android.content.Context;

import com.telrevo.ayala.Onboarding.Model.OnboardingModel;
import com.telrevo.ayala.Onboarding.Object.OnboardingObject;
import com.telrevo.ayala.Onboarding.View.IOnboardingView;

import java.util.List;

public class OnboardingPresenter implements IOnboardingPresenter {

    private IOnboardingView iOnboardingView;

    public OnboardingPresenter(IOnboardingView iOnboardingView) {
        this.iOnboardingView = iOnboardingView;
    }

    @Override
    public void onInitializeOnboardingScreens(Context context) {
        OnboardingModel onboardingModel = new OnboardingModel();
        List<OnboardingObject> onboardingObjects = onboardingModel.fetchOnboardingScreens();
        // The view must have been passed to the constructor, since it is called here with no null
        // check.
        iOnboardingView.onDisplayOnboardingScreens(onboardingObjects);
    }
}
