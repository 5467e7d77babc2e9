/*
 * Fills five text views with the stored member's name, email, mobile, card number and expiry date,
 * read once in onCreate from the account JSON kept in the shared preferences. Nothing is fetched
 * here and nothing refreshes later, so the screen shows whatever was saved at log-in.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Activities;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.R;

/**
 * Account details of the logged-in member, read from the account stored at log-in.
 */
public class AccountActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_details);

        // The back arrow only finishes the activity, with no result set.
        findViewById(R.id.account_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Without a stored account the fields keep their layout defaults.
        AccountResponse accountResponse = SharedPreference.fetchAccount(this);
        // An account that parsed but has no data object counts as missing too, so the getData
        // calls below never see null.
        if (accountResponse == null || accountResponse.getData() == null) {
            return;
        }

        ((TextView) findViewById(R.id.account_tv_name)).setText(accountResponse.getData().getName());
        ((TextView) findViewById(R.id.account_tv_email)).setText(accountResponse.getData().getEmail());
        ((TextView) findViewById(R.id.account_tv_mobile)).setText(accountResponse.getData().getMobile());
        ((TextView) findViewById(R.id.account_tv_card)).setText(accountResponse.getData().getCardNumber());
        ((TextView) findViewById(R.id.account_tv_valid)).setText(accountResponse.getData().getMembershipExpirationDate());
    }
}
