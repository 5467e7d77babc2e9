package com.telrevo.ayala.Main.Fragment.Profile.Activities;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.SettingsContent;

import java.util.List;

/**
 * Shows the about page whose address is read from the locally stored settings.
 */
public class AboutAyalaActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_ayala);

        findViewById(R.id.about_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        List<SettingsContent> about = RealmUtils.getSettingsValue("about_page_android");

        WebView webView = (WebView) findViewById(R.id.about_wv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Only the first row's value is loaded, as the URL. Without a stored row the page stays
        // blank.
        if (!about.isEmpty()) {
            webView.loadUrl(about.get(0).getValue());
        }
    }
}
