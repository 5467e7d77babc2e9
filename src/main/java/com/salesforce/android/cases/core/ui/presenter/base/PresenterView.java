package com.salesforce.android.cases.core.ui.presenter.base;

/**
 * A view that a Presenter drives.
 */
public interface PresenterView {
}
