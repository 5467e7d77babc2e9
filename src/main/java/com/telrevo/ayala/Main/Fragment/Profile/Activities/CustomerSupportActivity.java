/*
 * Sets up the support screen: back closes it, the inquiry row opens InquiryActivity, and the
 * hotline row shows and dials the first stored hotline value. Each row tap is also logged through
 * Utils.mixPanelActivityClicked with its own label.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Inquiry.InquiryActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.SettingsContent;

import java.util.List;

/**
 * Customer support: one row opens the inquiry form, the other dials the hotline stored in the
 * settings.
 */
public class CustomerSupportActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_support);

        findViewById(R.id.support_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.support_rl_inquiry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CustomerSupportActivity.this, InquiryActivity.class));
                Utils.mixPanelActivityClicked("Send Inquiry");
            }
        });

        // Without a stored hotline the row is hidden, since there is no number to dial.
        List<SettingsContent> hotline = RealmUtils.getSettingsValue("hotline_number");
        View rlHotline = findViewById(R.id.support_rl_hotline);
        if (hotline.isEmpty()) {
            rlHotline.setVisibility(View.GONE);
            // Returning here skips setting the number text and the click listener, so the hidden
            // row has neither.
            return;
        }

        // Only the first stored row is used; it is final so the click listener below can capture
        // it.
        final String number = hotline.get(0).getValue();
        ((TextView) findViewById(R.id.support_tv_hotline)).setText(number);
        rlHotline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in, so no call
                // permission is needed; a value of 1234 becomes tel:1234.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
                Utils.mixPanelActivityClicked("Call Hotline");
            }
        });
    }
}
