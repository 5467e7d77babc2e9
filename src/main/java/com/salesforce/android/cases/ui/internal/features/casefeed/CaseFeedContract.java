package com.salesforce.android.cases.ui.internal.features.casefeed;

/**
 * Presenter side of the case feed. The view calls postMessage, refresh and onBackNavigation on it.
 */
public interface CaseFeedContract extends c.f.a.a.k.d.b.a.c_2<String, CaseFeedUi> {

    interface Listener {

    }

    void setListener(Listener listener);

    void postMessage(String message);

    void destroy();

    void onBackNavigation();

    void refresh();
}
