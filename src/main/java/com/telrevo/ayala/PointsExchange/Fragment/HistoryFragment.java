package com.telrevo.ayala.PointsExchange.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrevo.ayala.PointsExchange.WalletBaseFragment;
import com.telrevo.ayala.R;

/**
 * HISTORY page of the wallet. The tab is disabled in WalletFragment and no history is served yet,
 * so the page only shows the empty-history note.
 */
public class HistoryFragment extends WalletBaseFragment {

    public HistoryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_wallet_history, container, false);
    }
}
