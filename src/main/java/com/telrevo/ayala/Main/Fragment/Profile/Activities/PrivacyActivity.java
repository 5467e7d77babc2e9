/*
 * Shows a web page whose address is read from stored settings under the privacy-policy key, in a
 * WebView with JavaScript enabled. The back button closes the screen, but when no user is logged
 * in it first starts onboarding, so onboarding becomes the next screen shown.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Onboarding.OnboardingActivity;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.SettingsContent;

import java.util.List;

public class PrivacyActivity extends BaseActivity {

    private ImageView back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_privacy);

        back=(ImageView)findViewById(R.id.policy_iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // When logged out, onboarding is started before finish(), so it appears once this
            // screen closes. When logged in, finish() alone returns to the previous screen.
            if(!SharedPreference.isLoggedIn(PrivacyActivity.this)){
                Intent intent = new Intent(PrivacyActivity.this, OnboardingActivity.class);
                startActivity(intent);
            }
                finish();
            }
        });
        // Only the first entry is used, and get(0) throws on an empty list, so at least one
        // setting must be stored under this key before the screen opens.
        List<SettingsContent> privacy = RealmUtils.getSettingsValue("privacy_policy_page_android");

        WebView webView = (WebView) findViewById(R.id.privacy_wv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(privacy.get(0).getValue());
    }

}
