/*
 * A compat toolbar whose constructors pass straight to the superclass, with one added method that
 * sets the title from a plain string.
 */
package com.salesforce.android.service.common.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * A toolbar whose title is set as plain text.
 */
public class SalesforceTitleTextToolbar extends Toolbar {
    public SalesforceTitleTextToolbar(Context context) {
        super(context);
    }

    public SalesforceTitleTextToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SalesforceTitleTextToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passes the string to the toolbar's CharSequence title setter.
     */
    public void setTitleText(String title) {
        setTitle(title);
    }
}
