/*
 * Shows the onboarding pager with dot indicators. onCreate sets up the views and then asks a new
 * OnboardingPresenter for the screens. onDisplayOnboardingScreens, the IOnboardingView callback,
 * attaches an OnboardingAdapter over the returned list and links the dots to the pager, so the
 * views must be found before that callback runs.
 */
package com.telrevo.ayala.Onboarding;

import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Onboarding.Adapter.OnboardingAdapter;
import com.telrevo.ayala.Onboarding.Object.OnboardingObject;
import com.telrevo.ayala.Onboarding.Presenter.OnboardingPresenter;
import com.telrevo.ayala.Onboarding.View.IOnboardingView;
import com.telrevo.ayala.R;

import java.util.List;

public class OnboardingActivity extends BaseActivity implements IOnboardingView {

    private ViewPager onboardingViewPager;
    private TabLayout onboardingTabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        Utils.addMixPanelPeoplePropertiesNotLoggedIn();

        onboardingViewPager = findViewById(R.id.onboarding_vp);
        onboardingTabLayout = findViewById(R.id.tabDots);
        // With the four screens the model builds, a limit of 4 keeps every page alive once built,
        // so each page's Realm read in instantiateItem does not repeat while swiping.
        onboardingViewPager.setOffscreenPageLimit(4);

        setLocationAccessDisclosure();
        new OnboardingPresenter(this).onInitializeOnboardingScreens(this);
    }

    @Override
    public void onDisplayOnboardingScreens(List<OnboardingObject> onboardingList) {
        onboardingViewPager.setAdapter(new OnboardingAdapter(this, onboardingList));
        // The true flag makes the dots rebuild whenever the adapter's data changes.
        onboardingTabLayout.setupWithViewPager(onboardingViewPager, true);
    }
}
