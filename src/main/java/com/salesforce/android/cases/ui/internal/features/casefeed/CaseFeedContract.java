package com.salesforce.android.cases.ui.internal.features.casefeed;

/**
 * Presenter side of the case feed. The view calls postMessage, refresh and onBackNavigation on it.
 */
public interface CaseFeedContract extends com.salesforce.android.cases.core.ui.presenter.base.Presenter<String, CaseFeedUi> {

    interface Listener {

    }

    void setListener(Listener listener);

    void postMessage(String message);

    void destroy();

    void onBackNavigation();

    void refresh();
}
