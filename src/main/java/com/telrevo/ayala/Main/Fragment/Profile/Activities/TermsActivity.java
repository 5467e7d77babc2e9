/*
 * Loads the terms page into a JavaScript-enabled WebView, taking its address from the first
 * setting stored under the terms key. Unlike the privacy screen, it adds no back-button handling
 * of its own.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Activities;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.SettingsContent;

import java.util.List;

public class TermsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_terms);


        // get(0) below needs at least one entry stored under this key.
        List<SettingsContent> quicks = RealmUtils.getSettingsValue("terms_and_conditions_page_and");

        WebView webView = (WebView) findViewById(R.id.terms_wv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(quicks.get(0).getValue());
    }
}
