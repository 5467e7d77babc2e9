package com.telrevo.ayala.Activation.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Object.SettingsContent;

import java.util.List;

/**
 * Shows the privacy policy page during activation. The page URL is the stored setting that
 * PrivacyActivity loads too; the back arrow returns to the nomination step.
 */
public class PrivacyFragment extends Fragment {

    public static PrivacyFragment newInstance() {
        return new PrivacyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_privacy, container, false);

        v.findViewById(R.id.policy_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getFragmentManager().popBackStack();
            }
        });

        List<SettingsContent> privacy = RealmUtils.getSettingsValue("privacy_policy_page_android");

        WebView webView = v.findViewById(R.id.privacy_wv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The list must hold at least one row, whose value is the page URL.
        webView.loadUrl(privacy.get(0).getValue());
        return v;
    }
}
