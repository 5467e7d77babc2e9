/*
 * Starts a redeem-history fetch using the given REST client and login token.
 */
package com.telrevo.ayala.Main.Fragment.MyActivities.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;

public interface IMyRedeemPresenter {
    void fetchMyRedeem(Context context, RestInterface mRep,String token);
}
