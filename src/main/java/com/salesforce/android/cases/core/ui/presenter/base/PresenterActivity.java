package com.salesforce.android.cases.core.ui.presenter.base;

/**
 * An activity whose screen is driven by a presenter that a PresenterActivityDelegate supplies.
 */
public interface PresenterActivity {
}
