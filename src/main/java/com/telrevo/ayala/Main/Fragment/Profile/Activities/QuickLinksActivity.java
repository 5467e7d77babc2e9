/*
 * Loads the quick-links page into a JavaScript-enabled WebView, taking its address from the first
 * setting stored under its key. Two rows open the privacy and terms screens on top of this one.
 * Neither row finishes this activity, so pressing back on those screens returns here.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.SettingsContent;

import java.util.List;

public class QuickLinksActivity extends BaseActivity {

    /**
     * Returns width divided by height as a whole percentage, truncated toward zero. For example, a
     * 1080 by 1920 display gives 0.5625, which times 100 is 56.25, returned as 56.
     */
    private int getScale(){
        Display display = ((WindowManager)this.getSystemService(this.WINDOW_SERVICE)).getDefaultDisplay();

        int width = display.getWidth();
        int height = display.getHeight();

        Double val = new Double(width)/new Double(height);
        val = val * 100d;
        return val.intValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_links);

        // get(0) below needs at least one entry stored under this key; an empty list makes it
        // throw.
        List<SettingsContent> quicks = RealmUtils.getSettingsValue("quick_links_page_android");

        WebView webView = (WebView) findViewById(R.id.quick_wv_quicks);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webView.loadUrl(quicks.get(0).getValue());

        findViewById(R.id.quick_rl_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent foo = new Intent(QuickLinksActivity.this, PrivacyActivity.class);
                startActivity(foo);
            }
        });
        findViewById(R.id.quick_rl_terms).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent foo = new Intent(QuickLinksActivity.this, TermsActivity.class);
                startActivity(foo);
            }
        });
    }
}
