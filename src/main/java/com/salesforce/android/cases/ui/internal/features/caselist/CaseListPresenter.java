/*
 * Actions that the case list view and its activity delegate report to the presenter, from taps and
 * swipes to back presses, refreshes and resumes.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import com.salesforce.android.cases.core.ui.presenter.base.Presenter;
import com.salesforce.android.cases.ui.internal.features.caselist.model.CaseListItem;

/**
 * Presenter for the case list view.
 */
public interface CaseListPresenter extends Presenter<Void, CaseListContract> {

    void setListener(CaseListListener listener);

    void onItemSwiped(CaseListItem caseListItem);

    void onViewDestroyed();

    void onItemTapped(CaseListItem caseListItem);

    void onBackPressed();

    void onViewFinished();

    void onCreateCaseRequested();

    void resume();

    /**
     * The activity delegate registers itself through setListener; this type declares no methods.
     */
    interface CaseListListener {
    }
}
