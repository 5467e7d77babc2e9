package com.salesforce.android.cases.ui.internal.features.casefeed;

import android.app.Activity;
import android.view.View;

import com.salesforce.android.cases.core.CaseClient;

import app.async.promise.Promise;

/**
 * The case feed's presenter: loads the case from the case service when it gets the case id and on
 * pull to refresh, titles the screen with the case's subject, sends the user's messages to the case
 * and closes the screen on back. The feed's message items take no text from outside, so the
 * messages are not listed.
 */
class DefaultCaseFeedPresenter implements CaseFeedContract {

    private final CaseClient client = new CaseClient();
    private CaseFeedView view;
    private String caseId;
    /**
     * The call in flight; cancelled by the next one and when the view is destroyed.
     */
    private Promise<?> pending;

    @Override
    public void attachView(CaseFeedUi view) {
        this.view = (CaseFeedView) view;
        this.view.setPresenter(this);
    }

    @Override
    public void setListener(Listener listener) {
    }

    @Override
    public void setData(String caseId) {
        this.caseId = caseId;
        refresh();
    }

    @Override
    public void postMessage(String message) {
        cancelPending();
        pending = client.postMessage(caseId, message).onResult(new Promise.ResultListener<CaseClient.CaseRecord>() {
            @Override
            public void handleResult(Promise<?> source, CaseClient.CaseRecord caseRecord) {
                view.messageInput.setText("");
                showCase(caseRecord);
            }
        }).addErrorListener(new FailureListener());
    }

    @Override
    public void destroy() {
        cancelPending();
        view = null;
    }

    @Override
    public void onBackNavigation() {
        ((Activity) view.getContext()).finish();
    }

    @Override
    public void refresh() {
        cancelPending();
        pending = client.getCase(caseId).onResult(new Promise.ResultListener<CaseClient.CaseRecord>() {
            @Override
            public void handleResult(Promise<?> source, CaseClient.CaseRecord caseRecord) {
                showCase(caseRecord);
            }
        }).addErrorListener(new FailureListener());
    }

    private void showCase(CaseClient.CaseRecord caseRecord) {
        view.setTitle(caseRecord.getSubject());
        showLoaded(true);
    }

    /**
     * Ends the spinner and the pull to refresh; the error view shows only after a failed call.
     */
    private void showLoaded(boolean loaded) {
        view.progressSpinner.setVisibility(View.GONE);
        view.swipeRefreshLayout.setRefreshing(false);
        view.genericErrorView.setVisibility(loaded ? View.GONE : View.VISIBLE);
    }

    private void cancelPending() {
        if (pending != null) {
            pending.cancel();
        }
    }

    private class FailureListener implements Promise.ErrorListener {
        @Override
        public void handleError(Promise<?> source, Throwable error) {
            showLoaded(false);
        }
    }
}
