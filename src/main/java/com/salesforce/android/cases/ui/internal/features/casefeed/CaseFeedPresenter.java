/*
 * Bridges the activity's lifecycle to a DefaultCaseFeedPresenter. The base delegate creates the
 * contract, which is then wired to this listener and to the activity's feed view.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import com.salesforce.android.cases.core.ui.presenter.base.PresenterActivityDelegate;

class CaseFeedPresenter extends PresenterActivityDelegate<CaseFeedActivity, CaseFeedContract>
        implements CaseFeedContract.Listener {

    private CaseFeedContract contract;
    private CaseFeedActivity activity;

    CaseFeedPresenter(CaseFeedActivity activity) {
        super(activity, CaseFeedContract.class);
        this.activity = activity;
    }

    @Override
    protected CaseFeedContract createPresenter() {
        return new DefaultCaseFeedPresenter();
    }

    @Override
    protected void onPresenterCreated(CaseFeedContract contract) {
        this.contract = contract;
        contract.setListener(this);
        contract.attachView(activity.getFeedView());
    }

    /**
     * Always returns false, so after the contract is notified the activity still runs its default
     * back handling.
     */
    public boolean handleBackPressed() {
        // contract stays null until onPresenterCreated runs, so a back press before then only
        // falls through to the default.
        if (contract != null) {
            contract.onBackNavigation();
        }
        return false;
    }

    public void onActivityDestroyed() {
        if (contract != null) {
            contract.destroy();
        }
    }
}
