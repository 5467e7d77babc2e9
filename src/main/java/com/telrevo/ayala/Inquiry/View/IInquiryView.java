/*
 * Callbacks through which an inquiry reports either its parsed response or an error message.
 */
package com.telrevo.ayala.Inquiry.View;

import com.telrevo.ayala.Inquiry.Object.InquiryResponse;

public interface IInquiryView {
    void onInquirySuccessful(InquiryResponse inquiryResponse);
    void onInquiryFailed(String error);
}
