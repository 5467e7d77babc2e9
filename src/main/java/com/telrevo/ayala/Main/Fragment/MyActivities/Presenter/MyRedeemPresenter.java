/*
 * Presenter that starts a redeem fetch for the view it was built with; results go straight from
 * the model to that view.
 */
package com.telrevo.ayala.Main.Fragment.MyActivities.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Main.Fragment.MyActivities.Model.MyRedeemModel;
import com.telrevo.ayala.Main.Fragment.MyActivities.View.IMyRedeemView;

public class MyRedeemPresenter implements IMyRedeemPresenter {
   private IMyRedeemView iMyRedeemView;
   public MyRedeemPresenter(IMyRedeemView iMyRedeemView) {
      this.iMyRedeemView = iMyRedeemView;
   }
   @Override
   public void fetchMyRedeem(Context context,RestInterface restInterface, String token) {
      // A new model per call keeps each fetch's stored responses separate.
      new MyRedeemModel(context,restInterface).fetchRedeems(iMyRedeemView,token);

   }


}
