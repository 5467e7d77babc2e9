/*
 * Shows the onboarding carousel with one page indicator per adapter page, plus accept and cancel
 * buttons that report to the callback and close the activity. The typeface, adapter and callback
 * fields must be set before onCreate builds the screen, because setupTypefaces, setupButtons and
 * setupCarousel read them. If the session manager is not initialized, the activity closes without
 * showing anything.
 */
package com.salesforce.android.sos.onboarding;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.salesforce.android.sos.ui.TintUtils;

import com.salesforce.android.sos.R;
import sdk.sos.session.SosSessionManager;

/**
 * Displays the onboarding carousel.
 */
public class SosOnboardingDialog extends AppCompatActivity {

    /**
     * Receives the user's decision. Each button, and back press when a callback is set, calls one
     * of these methods and then finishes the dialog.
     */
    interface OnboardingCallback {
        /**
         * Call this method when the user has acknowledged the onboarding instructions.
         */
        void onAccept();

        /**
         * Call this method when the user aborts the onboarding model.
         */
        void onAbort();
    }

    Typeface headerTypeface;
    PageAdapter adapter;
    /**
     * The button listeners call this without a null check, so it must be set before any button can
     * be pressed. onBackPressed falls back to default handling when it is null.
     */
    OnboardingCallback callback;

    public View.OnClickListener cancelListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAbort();
                finish();
            }
        };
    }

    public View.OnClickListener acceptListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAccept();
                finish();
            }
        };
    }

    public ViewPager.OnPageChangeListener pageChangeListener() {
        return new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Indicators are matched by index, which relies on setupCarousel adding exactly
                // one per page in page order. For example, selecting page 2 of 4 selects indicator
                // 2 and clears 0, 1 and 3.
                LinearLayout container = (LinearLayout) findViewById(R.id.sos_onboarding_carousel_indicator_container);
                for (int i = 0; i < container.getChildCount(); i++) {
                    container.getChildAt(i).setSelected(i == position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        };
    }

    public void setupCarousel() {
        ViewPager pager = (ViewPager) findViewById(R.id.sos_onboarding_carousel);

        LinearLayout container = (LinearLayout) findViewById(R.id.sos_onboarding_carousel_indicator_container);
        // getDimension returns pixels as a float, and the cast truncates it to whole pixels.
        int paddingDimen = (int) getResources().getDimension(R.dimen.sos_onboarding_carousel_indicator_padding);
        for (int i = 0; i < adapter.getCount(); i++) {
            ImageView indicator = new ImageView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            indicator.setPadding(paddingDimen, paddingDimen, paddingDimen, paddingDimen);
            indicator.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(this, R.drawable.sos_onboarding_carousel_indicator));
            // The first indicator starts selected, matching page 0, which the pager shows first.
            if (i == 0) {
                indicator.setSelected(true);
            }
            container.addView(indicator, layoutParams);
        }

        pager.addOnPageChangeListener(pageChangeListener());
        pager.setAdapter(adapter);
        pager.invalidate();
    }

    public void setupButtons() {
        findViewById(R.id.sos_onboarding_cancel_button).setOnClickListener(cancelListener());
        findViewById(R.id.sos_onboarding_accept_button).setOnClickListener(acceptListener());
    }

    public void setupTypefaces() {
        TextView headerLabel = (TextView) findViewById(R.id.sos_onboarding_header_label);
        headerLabel.setTypeface(headerTypeface);
        TextView acceptButton = (TextView) findViewById(R.id.sos_onboarding_accept_button);
        acceptButton.setTypeface(headerTypeface, Typeface.BOLD);
    }

    @Override
    public void onBackPressed() {
        if (callback == null) {
            super.onBackPressed();
        } else {
            // when the user navigates away, let the controller know
            callback.onAbort();
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without an initialized session, the dialog finishes before inflating its layout, and
        // returning here skips the setup that needs those views.
        if (!SosSessionManager.isInitialized()) {
            finish();
            return;
        }

        // The layout must be set before the setup methods, which all look views up by id.
        setContentView(R.layout.sos_onboarding_dialog);

        // Touches outside the window do not close it, so on the user's side only the buttons or
        // back press close it.
        this.setFinishOnTouchOutside(false);
        setupTypefaces();
        setupButtons();
        setupCarousel();

        ImageView cancelButton = (ImageView) findViewById(R.id.sos_onboarding_cancel_button_image);
        cancelButton.setImageDrawable(TintUtils.loadTintedDrawable(this, R.drawable.sos_ic_action_cancel_permissions, R.color.salesforce_contrast_primary));
    }
}
