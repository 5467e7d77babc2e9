package com.telrevo.ayala.Main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.LogDialog;
import com.telrevo.ayala.Dialogs.Model.DynamicSurveyData;
import com.telrevo.ayala.Dialogs.Model.DynamicSurveyModel;
import com.telrevo.ayala.Main.Object.FragmentObject;
import com.telrevo.ayala.Main.Presenter.IMainPresenter;
import com.telrevo.ayala.Main.Presenter.MainPresenter;
import com.telrevo.ayala.Main.View.IMainView;
import com.telrevo.ayala.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Main screen: a bottom navigation over Home, Search, Scan, My Activities and Profile. Each tab's
 * fragment is added once under its tag and then shown or hidden, so it keeps its state. A member's
 * time in the app is counted from here for the usage-time survey.
 */
public class MainActivity extends BaseActivity implements IMainView, BottomNavigationView.OnNavigationItemSelectedListener {

    private BottomNavigationView bottomNavigationView;
    private IMainPresenter iMainPresenter;
    private Fragment activeFragment;
    // Set by onHomeNavigationSelected, so the tap is only marked when a fragment is shown.
    private boolean isSelected;
    private final Handler usageTimeHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_nav);

        iMainPresenter = new MainPresenter(this);

        bottomNavigationView = findViewById(R.id.main_bottom_nav);
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
        // Opens on Home; this runs the same path as a tap on the Home tab.
        bottomNavigationView.setSelectedItemId(R.id.home);

        if (SharedPreference.isLoggedIn(this)) {
            bRestInterface.FETCH_DYNAMIC_SURVEY(SharedPreference.getLoginToken(this)).enqueue(new Callback<DynamicSurveyModel>() {
                @Override
                public void onResponse(Call<DynamicSurveyModel> call, Response<DynamicSurveyModel> response) {
                    if (response.body() == null) return;
                    for (DynamicSurveyData survey : response.body().getDynamicSurveyData()) {
                        if (survey.isUsageTimeTriggered()) {
                            offerAfterUsageTime(survey);
                            return;
                        }
                    }
                }

                @Override
                public void onFailure(Call<DynamicSurveyModel> call, Throwable t) {
                    t.printStackTrace();
                }
            });
        }
    }

    /**
     * Once the member has spent the survey's target (milliseconds) in the app, the screens that
     * take a timed survey are told to open it.
     */
    private void offerAfterUsageTime(final DynamicSurveyData survey) {
        if (isDestroyed()) return;
        usageTimeHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(new Intent("TIMED_ALERT_DIALOG")
                        .putExtra("url", survey.getSurveyUrl()).putExtra("sfID", survey.getSfID())
                        .putExtra("height", survey.getHeight()).putExtra("width", survey.getWidth()));
            }
        }, survey.getUsageTimeTarget());
    }

    @Override
    protected void onDestroy() {
        usageTimeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        isSelected = false;
        iMainPresenter.onHomeNavigationSelect(item, this, item.getTitle().toString());
        return isSelected;
    }

    @Override
    public void onBackPressed() {
        // Back from another tab returns to Home first.
        if (bottomNavigationView.getSelectedItemId() != R.id.home) {
            bottomNavigationView.setSelectedItemId(R.id.home);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onHomeNavigationSelected(FragmentObject fragmentObject) {
        Fragment fragment = fragmentObject.getFragment();
        FragmentTransaction fragmentTransaction = fragmentObject.getFragmentManager().beginTransaction();
        if (activeFragment != null && activeFragment != fragment) {
            fragmentTransaction.hide(activeFragment);
        }
        // The tag is the one MainModel looks the fragment up by.
        if (fragment.isAdded()) {
            fragmentTransaction.show(fragment);
        } else {
            fragmentTransaction.add(R.id.main_frame, fragment, fragmentObject.getTag());
        }
        fragmentTransaction.commit();
        activeFragment = fragment;
        isSelected = true;
    }

    @Override
    public void onHomeNoFragment() {
        // Nothing to show; the current tab stays selected.
        isSelected = false;
    }

    @Override
    public void onHomeNotLoggedIn() {
        // Scan, My Activities and Profile need an account: the guest is asked to log in and the
        // current tab stays selected.
        isSelected = false;
        new LogDialog(this).show();
    }
}
