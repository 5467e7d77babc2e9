/*
 * Connects the activity to its CaseListPresenter: createPresenter supplies a
 * DefaultCaseListPresenter, onPresenterCreated keeps it and attaches the activity's list view, and
 * the activity forwards back presses, resumes and destruction here. The presenter field is null
 * until onPresenterCreated runs, so each forwarding method checks it first.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import com.salesforce.android.cases.core.ui.presenter.base.PresenterActivityDelegate;

public class CaseListActivityDelegate extends PresenterActivityDelegate<CaseListActivity, CaseListPresenter> implements CaseListPresenter.CaseListListener {

    private CaseListActivity activity;
    private CaseListPresenter presenter;

    public CaseListActivityDelegate(CaseListActivity activity) {
        super(activity, CaseListPresenter.class);
        this.activity = activity;
    }

    @Override
    protected CaseListPresenter createPresenter() {
        return new DefaultCaseListPresenter();
    }

    @Override
    protected void onPresenterCreated(CaseListPresenter presenter) {
        this.presenter = presenter;
        this.presenter.setListener(this);
        // This needs the activity's onCreate to have found its list view already; otherwise null
        // is attached.
        this.presenter.attachView(activity.getCaseListView());
    }

    public boolean handleBackPressed() {
        if (presenter != null) {
            presenter.onBackPressed();
        }
        return false;
    }

    public void onActivityDestroyed() {
        if (presenter != null) {
            presenter.onViewDestroyed();
        }
    }

    public void onActivityResumed() {
        if (presenter != null) {
            presenter.resume();
        }
    }
}
