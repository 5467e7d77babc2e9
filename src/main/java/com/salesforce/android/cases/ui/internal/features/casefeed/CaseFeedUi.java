package com.salesforce.android.cases.ui.internal.features.casefeed;

import com.salesforce.android.cases.core.ui.presenter.base.PresenterView;

/**
 * View side of the case feed, implemented by CaseFeedView, whose setCaseId needs a presenter
 * first.
 */
public interface CaseFeedUi extends PresenterView {

    /**
     * Gives the case ID to the view.
     *
     * @param caseId the id of the case.
     */
    void setCaseId(String caseId);
}
