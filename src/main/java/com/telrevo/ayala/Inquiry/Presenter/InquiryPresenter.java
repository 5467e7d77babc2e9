/*
 * Forwards each inquiry to a new InquiryModel and passes along the view given at construction, so
 * the model reports results straight to that view. Because a new model is built for each call, no
 * stored response is shared between inquiries.
 */
package com.telrevo.ayala.Inquiry.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Inquiry.Model.InquiryModel;
import com.telrevo.ayala.Inquiry.Object.InquiryRequest;
import com.telrevo.ayala.Inquiry.View.IInquiryView;

public class InquiryPresenter implements IInquiryPresenter {

    private IInquiryView iInquiryView;

    public InquiryPresenter(IInquiryView iInquiryView) {
        this.iInquiryView = iInquiryView;
    }

    @Override
    public void sendInquiry(Context context, RestInterface restInterface, String token, InquiryRequest inquiryRequest) {

        InquiryModel inquiryModel = new InquiryModel(context,restInterface);
        inquiryModel.sendInquiry(iInquiryView,token,inquiryRequest);

    }
}
