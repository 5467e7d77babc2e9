/*
 * Shows a deal's call-to-action page in a WebView after filling in the member's details. onCreate
 * reads the URL from the "DEAL_URL" extra and substitutes the stored account's card number and
 * account ID for its {{mcn}} and {{sfid}} placeholders. It loads the result only when a network is
 * available and otherwise shows an error dialog. The WebViewClient hides the progress bar once the
 * page is first drawn, keeps http and https links inside the WebView and hands any other scheme to
 * the system.
 */
package com.telrevo.ayala.DealsInfo;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.RegErrorDialog;
import com.telrevo.ayala.Main.Fragment.Home.Object.AccountResponse;
import com.telrevo.ayala.R;

public class CTAWindoWebActivity extends BaseActivity {

    private static String TAG="CTAWEB";
    /**
     * Web View url to be displayed
     */
    private String link;

    /**
     * Title of deal
     */
    private String title;

    /**
     * Webview of the activity
     */
    private WebView ctaWeb;

    /**
     * Title text view
     */
    private TextView txtDealTitle;

    private ImageView imv_back;
    /**
     * Progress bar and error dialog
     */
    private ProgressBar progressBar;
    private RegErrorDialog regErrorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cta_window_web);
        progressBar = findViewById(R.id.webview_progressbar);
        ctaWeb = findViewById(R.id.cta_wv);
        txtDealTitle = findViewById(R.id.deals_tv_title);
        link=getIntent().getExtras().getString("DEAL_URL");
        title= getIntent().getExtras().getString("DEAL_TITLE");
        // The header text is fixed to INFO rather than taken from an extra.
        txtDealTitle.setText("INFO");

        imv_back = findViewById(R.id.iv_back);
        imv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        AccountResponse accountResponse = SharedPreference.fetchAccount(this);
        String cardNumber = accountResponse.getData().getCardNumber();
        // Spaces in the card number become underscores before substitution, so "1234 5678" is
        // inserted as "1234_5678".
        cardNumber = cardNumber.replace(" ", "_");
        // A URL holding {{mcn}} also contains {mcn}, so it passes this check. String.replace then
        // substitutes every occurrence, and the account ID is filled in too when {sfid} is
        // present.
        if (link.contains("{mcn}")) {
            link = link.replace("{{mcn}}", cardNumber);
            if (link.contains("{sfid}"))
                link = link.replace("{{sfid}}", accountResponse.getData().getAccountSfId());
        }
        else if (link.contains("{sfid}")) {
            link = link.replace("{{sfid}}", accountResponse.getData().getAccountSfId());
            if (link.contains("{mcn}")) {
                link = link.replace("{{mcn}}", cardNumber);
            }
        }
        Utils.logger(TAG,"link: "+ link);

        // Without a network the WebView is never configured or loaded, so the page stays blank
        // behind the dialog.
        if (!Utils.isNetworkAvailable(this)) {
            regErrorDialog = new RegErrorDialog(this, "There is no internet connection available. \nPlease try again later.");
            regErrorDialog.show();
        } else {
            // JavaScript, DOM storage and database storage are enabled, and LOAD_NO_CACHE makes
            // each load go to the network instead of using a cached copy.
            ctaWeb.getSettings().setJavaScriptEnabled(true);
            ctaWeb.getSettings().setDomStorageEnabled(true);
            ctaWeb.getSettings().setDatabaseEnabled(true);
            ctaWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            ctaWeb.getSettings().setAppCacheEnabled(false);
            ctaWeb.getSettings().setLoadWithOverviewMode(true);
            ctaWeb.setWebChromeClient(new WebChromeClient());
            ctaWeb.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageCommitVisible(WebView view, String url) {
                    super.onPageCommitVisible(view, url);
                    // Hides the spinner as soon as the new page's content first becomes visible,
                    // before every resource has necessarily finished loading.
                    progressBar.setVisibility(View.INVISIBLE);
                }


                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true after loading the URL here keeps navigation inside this
                    // WebView instead of letting the system open a browser.
                    if (url.startsWith("http") || url.startsWith("https")) {
                        view.loadUrl(url);
                        return true;
                    }
                    // Another scheme, such as tel or mailto, goes to the app that handles it.
                    view.stopLoading();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        // When no app handles the scheme the error is only logged and the WebView
                        // stays on its current page.
                        e.printStackTrace();
                    }
                    return true;
                }
            });
            Utils.logger(TAG,"link"+link);
            ctaWeb.loadUrl(link);
        }

    }

}
