package com.salesforce.android.cases.ui.internal.features.casefeed;

import c.f.a.a.k.d.b.a.d_2;

/**
 * View side of the case feed, implemented by CaseFeedView, whose setCaseId needs a presenter
 * first.
 */
public interface CaseFeedUi extends d_2 {

    /**
     * Gives the case ID to the view.
     *
     * @param caseId the id of the case.
     */
    void setCaseId(String caseId);
}
