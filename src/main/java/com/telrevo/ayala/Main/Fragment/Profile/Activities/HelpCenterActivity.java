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
 * Shows the help center (FAQ) page whose address is read from the locally stored settings.
 */
public class HelpCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);

        findViewById(R.id.help_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        List<SettingsContent> help = RealmUtils.getSettingsValue("help_center_page_android");

        WebView webView = (WebView) findViewById(R.id.help_wv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Only the first row's value is loaded, as the URL. Without a stored row the page stays
        // blank.
        if (!help.isEmpty()) {
            webView.loadUrl(help.get(0).getValue());
        }
    }
}
