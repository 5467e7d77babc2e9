/*
 * Contract for starting an inquiry, taking the context, REST interface and token needed to build
 * and run the request.
 */
package com.telrevo.ayala.Inquiry.Presenter;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Inquiry.Object.InquiryRequest;

public interface IInquiryPresenter {

    void sendInquiry(Context context, RestInterface restInterface, String token, InquiryRequest inquiryRequest);
}
