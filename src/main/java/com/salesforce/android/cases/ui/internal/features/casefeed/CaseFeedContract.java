/*
 * Presenter contract that takes a String case id as data and drives a CaseFeedUi; the view posts
 * messages, refreshes and navigates back through it.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import com.salesforce.android.cases.core.ui.presenter.base.Presenter;

public interface CaseFeedContract extends Presenter<String, CaseFeedUi> {

    interface Listener {

    }

    void setListener(Listener listener);

    void postMessage(String message);

    void destroy();

    void onBackNavigation();

    void refresh();
}
