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
 * Shows the terms and conditions page during activation. The page URL is the stored setting that
 * TermsActivity loads too.
 */
public class TermsFragment extends Fragment {

    public static TermsFragment newInstance() {
        return new TermsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_terms, container, false);

        List<SettingsContent> terms = RealmUtils.getSettingsValue("terms_and_conditions_page_and");

        WebView webView = v.findViewById(R.id.terms_wv);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // The list must hold at least one row, whose value is the page URL.
        webView.loadUrl(terms.get(0).getValue());
        return v;
    }
}
