package com.telrevo.ayala.PointsExchange.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.PointsExchange.Model.LinkAccountModel;
import com.telrevo.ayala.PointsExchange.Object.Request.LinkAccountRequest;
import com.telrevo.ayala.PointsExchange.View.ILinkAccountView;

/**
 * Holds only the view. Each link request builds a new LinkAccountModel, and the result is
 * reported to that view.
 */
public class LinkAccountPresenter {
    private ILinkAccountView iLinkAccountView;

    public LinkAccountPresenter(ILinkAccountView iLinkAccountView) {
        this.iLinkAccountView = iLinkAccountView;
    }

    public void linkAccount(Context context, RestInterface restInterface, String token, LinkAccountRequest linkAccountRequest) {
        new LinkAccountModel(context, restInterface).linkBuAccount(iLinkAccountView, token, linkAccountRequest);
    }
}
