/*
 * Calling setFactory on a ViewSwitcher makes it call makeView for each of the two children it
 * switches between.
 */
package com.salesforce.android.sos.video.views;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * Makes the centred TextViews a TextSwitcher alternates between.
 */
public class TextSwitcherFactory implements ViewSwitcher.ViewFactory {
    private final Context context;

    public TextSwitcherFactory(Context context) {
        this.context = context;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(context);
        // Only gravity is set; text size, colour and layout params keep the TextView defaults.
        textView.setGravity(Gravity.CENTER);
        return textView;
    }
}
