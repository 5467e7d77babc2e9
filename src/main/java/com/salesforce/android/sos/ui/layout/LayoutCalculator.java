package com.salesforce.android.sos.ui.layout;

/**
 * Places the video window on the screen.
 */
public class LayoutCalculator {

    LayoutCalculator() {
    }
}
