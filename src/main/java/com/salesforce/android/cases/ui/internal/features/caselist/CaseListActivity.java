/*
 * Hosts the case list screen and hands lifecycle events and back presses to a
 * CaseListActivityDelegate, which owns the presenter. Every override except onBackPressed calls
 * super before the delegate.
 */
package com.salesforce.android.cases.ui.internal.features.caselist;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.cases.R;
import com.salesforce.android.cases.core.ui.presenter.base.PresenterActivity;
import com.salesforce.android.cases.ui.internal.utils.StatusBarColorHelper;

/**
 * Activity that hosts the case list view
 */
public class CaseListActivity extends AppCompatActivity implements PresenterActivity {

    private CaseListContract caseListView;
    /**
     * Built as a field initializer, so the delegate exists before onCreate runs and before any
     * view is looked up.
     */
    private CaseListActivityDelegate peer = new CaseListActivityDelegate(this);

    public CaseListContract getCaseListView() {
        return caseListView;
    }

    @Override
    public void finish() {
        super.finish();
        peer.onFinish();
    }

    @Override
    public void onBackPressed() {
        // handleBackPressed as shown always returns false, so the presenter is told and the
        // default back behavior still runs.
        if (peer.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_list);

        StatusBarColorHelper.applyStatusBarColor(this);

        // The cast needs the layout's view to implement CaseListContract. It is assigned before
        // peer.onCreate because the delegate's onPresenterCreated reads it through
        // getCaseListView.
        caseListView = (CaseListContract) findViewById(R.id.case_list_view);
        peer.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        peer.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        peer.onActivityDestroyed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        peer.onActivityResumed();
    }
}
