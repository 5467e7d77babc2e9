/*
 * Divider row model; its text is what the rule holder displays.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed.model;

public class HorizontalRuleItem {

    private String text;

    public String getText() {
        return text;
    }
}
