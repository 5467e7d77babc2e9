package com.salesforce.android.cases.ui.internal.features.caselist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.core.CaseClient;
import com.salesforce.android.cases.ui.internal.features.casefeed.CaseFeedActivity;
import com.salesforce.android.cases.ui.internal.features.caselist.model.CaseListItem;

import java.util.ArrayList;
import java.util.List;

import app.async.promise.Promise;

/**
 * The case list's presenter: loads the cases from the case service when the screen resumes and on
 * pull to refresh, opens a new case on the create button, opens a case's feed on a row tap and
 * closes the screen on close or back. The loaded cases are listed, one row each, by their subject;
 * the screen shows whether the load failed.
 */
class DefaultCaseListPresenter implements CaseListPresenter {

    private final CaseClient client = new CaseClient();
    private CaseListView view;
    /**
     * The call in flight; cancelled by the next one and when the view is destroyed.
     */
    private Promise<?> pending;

    @Override
    public void attachView(CaseListContract view) {
        this.view = (CaseListView) view;
        this.view.setPresenter(this);
        this.view.setTitle(this.view.getResources().getString(R.string.cases_case_list_title));
    }

    @Override
    public void setData(Void data) {
    }

    @Override
    public void setListener(CaseListListener listener) {
    }

    @Override
    public void onItemSwiped(CaseListItem caseListItem) {
    }

    @Override
    public void onViewDestroyed() {
        cancelPending();
        view = null;
    }

    @Override
    public void onItemTapped(CaseListItem caseListItem) {
        openFeed(caseListItem.getCaseId());
    }

    @Override
    public void onBackPressed() {
        ((Activity) view.getContext()).finish();
    }

    @Override
    public void onViewFinished() {
        loadCases();
    }

    @Override
    public void onCreateCaseRequested() {
        cancelPending();
        pending = client.createCase().onResult(new Promise.ResultListener<CaseClient.CaseRecord>() {
            @Override
            public void handleResult(Promise<?> source, CaseClient.CaseRecord created) {
                openFeed(created.getId());
            }
        }).addErrorListener(new FailureListener());
    }

    @Override
    public void resume() {
        loadCases();
    }

    private void loadCases() {
        cancelPending();
        pending = client.getCases().onResult(new Promise.ResultListener<CaseClient.CaseRecord[]>() {
            @Override
            public void handleResult(Promise<?> source, CaseClient.CaseRecord[] cases) {
                List<CaseListItem> items = new ArrayList<>();
                for (CaseClient.CaseRecord record : cases) {
                    items.add(new CaseListItem(record.getId(), record.getSubject(), null, null, false));
                }
                view.adapter.setItems(items);
                showLoaded(true);
            }
        }).addErrorListener(new FailureListener());
    }

    /**
     * Ends the spinner and the pull to refresh; the error view shows only after a failed call.
     */
    private void showLoaded(boolean loaded) {
        view.progressSpinner.setVisibility(View.GONE);
        view.swipeRefresh.setRefreshing(false);
        view.genericErrorView.setVisibility(loaded ? View.GONE : View.VISIBLE);
    }

    private void openFeed(String caseId) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, CaseFeedActivity.class).putExtra("EXTRA_CASE_ID", caseId));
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
