/*
 * Every constructor chains down to the three-argument one, which makes the bar indeterminate after
 * the superclass has applied its style.
 */
package com.salesforce.android.service.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The indeterminate progress spinner of the service screens.
 */
public class SalesforceProgressSpinner extends ProgressBar {
    public SalesforceProgressSpinner(Context context) {
        this(context, null);
    }

    public SalesforceProgressSpinner(Context context, AttributeSet attrs) {
        // With no style attribute given, the platform's default progress bar style attribute is
        // used.
        this(context, attrs, android.R.attr.progressBarStyle);
    }

    public SalesforceProgressSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}
