package com.telrevo.ayala.PointsExchange.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.PointsExchange.Model.MyWalletModel;
import com.telrevo.ayala.PointsExchange.View.IMyWalletView;

/**
 * Holds only the view. Each fetch builds a new MyWalletModel, and the linked accounts are reported
 * to that view.
 */
public class MyWalletPresenter {
    private IMyWalletView iMyWalletView;

    public MyWalletPresenter(IMyWalletView iMyWalletView) {
        this.iMyWalletView = iMyWalletView;
    }

    public void fetchMyWallet(Context context, RestInterface restInterface, String token) {
        new MyWalletModel(context, restInterface).fetchWallet(iMyWalletView, token);
    }
}
