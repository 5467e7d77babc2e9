package com.salesforce.android.cases.ui.internal.features.casefeed;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import c.f.a.a.f_2;

import com.salesforce.android.cases.ui.internal.utils.d_2;

public class CaseFeedActivity extends AppCompatActivity implements com.salesforce.android.cases.core.ui.presenter.base.PresenterActivity {
    private CaseFeedPresenter presenter;

    private CaseFeedUi feedView;

    public CaseFeedActivity() {
        super();
        // The presenter is created in the constructor, so it already exists when onCreate passes
        // it the saved state.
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
        // CaseFeedPresenter.handleBackPressed always returns false, so the default back handling
        // always runs after it.
        if (presenter.handleBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(f_2.activity_case_feed);
        d_2.a(this);

        // The feed view is looked up before the presenter gets the saved state, because the
        // presenter's contract callback reads it through getFeedView.
        feedView = (CaseFeedUi) findViewById(c.f.a.a.e_2.case_feed_view);
        presenter.onCreate(savedInstanceState);
        // In CaseFeedView, setCaseId throws IllegalStateException if no presenter is set yet or
        // the extra is missing.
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
