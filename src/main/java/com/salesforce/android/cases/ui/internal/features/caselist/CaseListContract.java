/*
 * View type that the case list presenter attaches to; it adds nothing to PresenterView.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import com.salesforce.android.cases.core.ui.presenter.base.PresenterView;

public interface CaseListContract extends PresenterView {

}
