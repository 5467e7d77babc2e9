/*
 * Shows a survey page inside a non-cancelable dialog, using a WebView with JavaScript and DOM
 * storage turned on and dragging blocked. The dialog reports its outcome to the server through
 * POST_SURVEY_STATUS. A finished page whose URL contains "?success=true" sends answered=true, and
 * the close icon sends answered=false. The dialog closes at once in both cases, without waiting
 * for the reply. On close, the URL is also checked for "expired" or "resetting", which either
 * sends the user back to MainActivity with the stored login token cleared or just finishes the
 * host activity.
 */
package com.telrevo.ayala.Dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.Model.DynamicSurveyStatus;
import com.telrevo.ayala.Main.MainActivity;
import com.telrevo.ayala.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewDialog extends Dialog implements View.OnClickListener {

    private Activity activity;
    private String url, sfId;
    private int height, width;
    private ProgressBar progressBar;

    /**
     * Used here only to get the REST client through setRestConnection().
     */
    BaseActivity baseActivity = new BaseActivity();

    /**
     * This constructor leaves sfId null and width at 0, so a close click posts a status with a
     * null id.
     */
    public WebViewDialog(Activity activity, String url) {
        super(activity);
        this.activity = activity;
        this.url = url;
    }

    public WebViewDialog(Activity activity, String url, String sfId, int height, int width) {
        super(activity);
        this.activity = activity;
        this.url = url;
        this.sfId = sfId;
        this.height = height;
        this.width = width;
    }

    /**
     * Fills a Point through Display.getSize and returns only its y value, which is the display
     * height in pixels.
     */
    public int getScreenSize() {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;

        return screenHeight;
    }

    @Override
    public void onClick(View view) {
        // The close icon is the only view registered with this listener, so this switch has just
        // one case.
        switch (view.getId()) {
            case R.id.dlg_err_iv_close:
                baseActivity.setRestConnection().POST_SURVEY_STATUS
                        (SharedPreference.getLoginToken(activity), new DynamicSurveyStatus(
                                sfId, false)
                        ).enqueue(new Callback<DynamicSurveyStatus>() {
                    @Override
                    public void onFailure(Call<DynamicSurveyStatus> call, Throwable t) {
                        t.printStackTrace();
                    }

                    @Override
                    public void onResponse(Call<DynamicSurveyStatus> call, Response<DynamicSurveyStatus> response) {
                        if (response.code() == 200) {
                            WebViewDialog.this.dismiss();
                        }
                    }
                });
                // The dialog closes right after the request is queued; the dismiss at 315 runs
                // later and does nothing, because the dialog is already gone.
                WebViewDialog.this.dismiss();
                // The POST at 303 already read the login token, so clearing it at 323 does not
                // affect that request.
                if (url.contains("expired")) {
                    activity.finish();
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    SharedPreference.addLoginToken(activity, "");
                }else if(url.contains("resetting")){
                    activity.finish();
                } else {
                    this.dismiss();
                }
                break;
        }

        // Calling dismiss on a Dialog that is already dismissed does nothing, so the repeated
        // dismiss calls are harmless.
        this.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_webview);
        // Back presses and outside touches cannot close the dialog, so only the close icon or a
        // success page can end it.
        setCancelable(false);

        final GradientDrawable drawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.dialog_rounded);
        drawable.setCornerRadius(10);

        // The height ignores the constructor value. At density 2.0 it is (2.0 + 0.5) * 270 = 675
        // px, and at density 3.0 it is 945 px; the cast truncates any fraction.
        height = (int) ((getContext().getResources().getDisplayMetrics().density + 0.5f) * 270);

        getWindow().setBackgroundDrawable(ContextCompat.getDrawable(getContext(), R.drawable.dialog_rounded));
        // The constructor width is used as a pixel count, minus 50.
        getWindow().setLayout(this.width - 50, height);

        findViewById(R.id.dlg_err_iv_close).setOnClickListener(this);
        progressBar = findViewById(R.id.webview_progressbar);

        final WebView webView = findViewById(R.id.webview);

        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);

        // Swallow move events so the page cannot be scrolled
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Only ACTION_MOVE is consumed. Down and up events return false and still reach
                // the WebView, so taps on links and form fields keep working.
                return event.getAction() == MotionEvent.ACTION_MOVE;
            }
        });

        webView.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageCommitVisible(WebView view, String url) {
                super.onPageCommitVisible(view, url);
                // The spinner is hidden as soon as the new page's first frame can be drawn, before
                // loading has fully finished.
                progressBar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Here url is the callback parameter, the URL of the page that just finished, and
                // it shadows the field. Any redirect or form post that lands on a URL containing
                // this substring counts as answered.
                if(url.contains("?success=true")) {
                    WebViewDialog.this.dismiss();
                    baseActivity.setRestConnection().POST_SURVEY_STATUS
                            (SharedPreference.getLoginToken(activity), new DynamicSurveyStatus
                                            (sfId, true)
                            ).enqueue(new Callback<DynamicSurveyStatus>() {
                        @Override
                        public void onFailure(Call<DynamicSurveyStatus> call, Throwable t) {
                            t.printStackTrace();
                        }

                        @Override
                        public void onResponse(Call<DynamicSurveyStatus> call, Response<DynamicSurveyStatus> response) {
                            if (response.code() == 200) {
                                WebViewDialog.this.dismiss();
                            }
                        }
                    });
                }
            }
        });

        // The URL is loaded only after the client is attached, so the first page's callbacks reach
        // the success check.
        webView.loadUrl(url);
    }
}
