/*
 * Shows the membership sign-up web page in a WebView, with a back icon that reopens LoginActivity
 * and finishes this screen. When offline, it shows an error dialog and returns before setting up
 * or loading the page. Otherwise it enables JavaScript, DOM storage and caching, then loads the
 * URL. The progress bar is hidden once the page content first becomes visible.
 */
package com.telrevo.ayala.Login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Dialogs.RegErrorDialog;
import com.telrevo.ayala.R;

public class RegisterActivity extends AppCompatActivity {

    private WebView register;
    private ProgressBar progressBar;
    private RegErrorDialog regErrorDialog;
    /**
     * Page loaded into the WebView once connectivity has been confirmed.
     */
    private String url = "https://www.member-portal.example/become-a-member/";
    private ImageView imv_back;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Utils.securityOn)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE);

        setContentView(R.layout.activity_register_wv);

        progressBar = findViewById(R.id.webview_progressbar);
        register = (WebView) findViewById(R.id.reg_wv);
        imv_back = (ImageView) findViewById(R.id.terms_iv_back);
        imv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RegisterActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });

        if(!Utils.isNetworkAvailable(this)) {

            regErrorDialog = new RegErrorDialog(RegisterActivity.this, "There is no internet connection available. \nPlease try again later.");
            regErrorDialog.show();
            return;
        }

        register.getSettings().setJavaScriptEnabled(true);
        register.getSettings().setDomStorageEnabled(true);
        register.getSettings().setDatabaseEnabled(true);
        // LOAD_CACHE_ELSE_NETWORK uses cached content whenever it exists, even if expired, and
        // goes to the network only when nothing is cached.
        register.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        register.getSettings().setAppCacheEnabled(true);

        register.setWebChromeClient(new WebChromeClient() {

        });

        register.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                progressBar.setVisibility(View.INVISIBLE);
            }
        });




        register.loadUrl(url);
    }

}
