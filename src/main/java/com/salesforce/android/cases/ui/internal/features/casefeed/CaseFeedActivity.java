/*
 * Hosts the case feed screen: it inflates the layout, finds the feed view, and forwards lifecycle
 * events, back presses and saved state to a CaseFeedPresenter built in the constructor. It then
 * hands the intent's case id to the view.
 */
package com.salesforce.android.cases.ui.internal.features.casefeed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.salesforce.android.cases.R;

import com.salesforce.android.cases.core.ui.presenter.base.PresenterActivity;
import com.salesforce.android.cases.ui.internal.utils.StatusBarColorHelper;

public class CaseFeedActivity extends AppCompatActivity implements PresenterActivity {
    private CaseFeedPresenter presenter;

    private CaseFeedUi feedView;

    public CaseFeedActivity() {
        super();
        presenter = new CaseFeedPresenter(this);
    }

    public CaseFeedUi getFeedView() {
        return feedView;
    }

    @Override
    public void finish() {
        super.finish();
        presenter.onFinish();
    }

    @Override
    public void onBackPressed() {
        if (presenter.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_feed);
        StatusBarColorHelper.applyStatusBarColor(this);

        // Looked up before presenter.onCreate, so getFeedView returns this view rather than null
        // if the presenter attaches during that call.
        feedView = (CaseFeedUi) findViewById(R.id.case_feed_view);
        presenter.onCreate(savedInstanceState);
        // getStringExtra returns null when "EXTRA_CASE_ID" is absent, and CaseFeedView.setCaseId
        // throws IllegalStateException for a null id.
        feedView.setCaseId(getIntent().getStringExtra("EXTRA_CASE_ID"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onActivityDestroyed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        presenter.onSaveInstanceState(outState);
    }
}
