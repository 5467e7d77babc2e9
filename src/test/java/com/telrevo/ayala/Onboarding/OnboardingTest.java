/*
 * Builds the onboarding activity under Robolectric without the test backend and checks where the
 * last page's start button and the first page's skip button lead. Both paths must record the
 * finished flag in SharedPreference. open idles the main looper so the pager's pages are attached
 * before tests read them by child index.
 */
package com.telrevo.ayala.Onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.telrevo.ayala.Activation.ActivationActivity;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The onboarding pages: Skip on the first three, Get Started and Explore App on the last. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

    private OnboardingActivity open() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        // Runs the queued main-thread work so the pager's pages exist as children before a test
        // looks them up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void lastPageLeadsToActivationAndEndsOnboarding() {
        OnboardingActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.onboarding_vp);
        assertEquals(4, pager.getAdapter().getCount());
        // Reading index 3 as the last page depends on all four pages being attached in adapter
        // order.
        View last = pager.getChildAt(3);
        // Skip is INVISIBLE on the last page, so it keeps its space in the layout instead of being
        // removed.
        assertEquals(View.INVISIBLE, last.findViewById(R.id.onboarding_btn_skip).getVisibility());
        last.findViewById(R.id.onboarding_btn_start).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivationActivity.class.getName(), next.getComponent().getClassName());
        // Starting activation also finishes onboarding, and the flag below is saved at the same
        // time.
        assertTrue(activity.isFinishing());
        assertTrue(SharedPreference.isOnboardingFinish(activity));
    }

    @Test
    public void skipLeadsToTheMainScreen() {
        OnboardingActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.onboarding_vp);
        pager.getChildAt(0).findViewById(R.id.onboarding_btn_skip).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Skip saves the same finished flag, but leads to the main screen instead of activation.
        assertTrue(SharedPreference.isOnboardingFinish(activity));
    }
}
