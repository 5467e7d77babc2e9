package com.telrevo.ayala.Activation;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.Main.Fragment.Home.Presenter.HomeFragPresenter;
import com.telrevo.ayala.Main.Fragment.Home.Presenter.IHomeFragPresenter;
import com.telrevo.ayala.Main.Fragment.Home.View.IHomeFragView;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.Onboarding.OnboardingActivity;
import com.telrevo.ayala.R;

/**
 * Opened by the splash screen once the activation link has logged the member in. It loads the
 * member's favourites, account and deals the way a login does, then lets the member continue to
 * the onboarding or the main screen.
 */
public class AccountActivatedActivity extends BaseActivity implements IHomeFragView {

    private Button btnContinue;
    private IHomeFragPresenter iHomeFragPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_activated);

        btnContinue = findViewById(R.id.account_activated_btn_continue);
        // Enabled once the account has been stored, since the next screens read it.
        btnContinue.setEnabled(false);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (SharedPreference.isOnboardingFinish(AccountActivatedActivity.this)) {
                    intent = new Intent(AccountActivatedActivity.this, MainActivity.class);
                } else {
                    intent = new Intent(AccountActivatedActivity.this, OnboardingActivity.class);
                }
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                finish();
            }
        });

        iHomeFragPresenter = new HomeFragPresenter(this);
        // Dismissed in fetchLoginDataSuccessful or fetchLoginDataFailed.
        Utils.displayProgressDialog(this);
        iHomeFragPresenter.fetchLoginData(this, bRestInterface, SharedPreference.getLoginToken(this));
    }

    @Override
    public void fetchLoginDataSuccessful(AccountResponse accountResponse) {
        Utils.cancelProgressDialog();
        SharedPreference.setGuestMode(this, false);
        Utils.mixPanelActivityOthers("Account Activated");
        btnContinue.setEnabled(true);
    }

    @Override
    public void fetchLoginDataFailed(String message) {
        Utils.cancelProgressDialog();
        displayErrorDialog(message, this);
    }
}
