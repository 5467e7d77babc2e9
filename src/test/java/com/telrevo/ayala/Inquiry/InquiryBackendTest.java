/*
 * Sends an inquiry through InquiryPresenter to the shared backend and checks which view callback
 * it reaches. A logged-in token gets the success message, while an unknown token gets the server's
 * code as the failure message. InquiryViewDouble keeps whichever callback fired, and send waits
 * until one of them has.
 */
package com.telrevo.ayala.Inquiry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.telrevo.ayala.BackendTestBase;
import com.telrevo.ayala.Inquiry.Object.InquiryRequest;
import com.telrevo.ayala.Inquiry.Object.InquiryResponse;
import com.telrevo.ayala.Inquiry.Presenter.InquiryPresenter;
import com.telrevo.ayala.Inquiry.View.IInquiryView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InquiryBackendTest extends BackendTestBase {

    static class InquiryViewDouble implements IInquiryView {
        InquiryResponse response;
        String error;

        @Override
        public void onInquirySuccessful(InquiryResponse inquiryResponse) {
            response = inquiryResponse;
        }

        @Override
        public void onInquiryFailed(String message) {
            error = message;
        }
    }

    /**
     * The form fields are fixed; only the token passed in varies between the two tests.
     */
    private InquiryViewDouble send(String deviceToken) throws InterruptedException {
        InquiryRequest request = new InquiryRequest();
        request.setName("Maria Santos");
        request.setEmail("maria.santos@example.com");
        request.setSubject("Points");
        request.setMessage("My points did not arrive.");
        InquiryViewDouble view = new InquiryViewDouble();
        new InquiryPresenter(view).sendInquiry(context, rest, deviceToken, request);
        // The wait ends on either callback, so a refusal is returned as quickly as a success.
        await(() -> view.response != null || view.error != null);
        return view;
    }

    @Test
    public void inquiryIsSent() throws Exception {
        // logIn from the base class fills token, so it must run before send.
        logIn();
        InquiryViewDouble view = send(token);
        assertNull(view.error);
        assertEquals("INQR0001", view.response.getMessage());
    }

    @Test
    public void endedSessionReachesTheViewAsTheServersCode() throws Exception {
        // No log-in happens first, and the server's code reaches the view unchanged as the failure
        // message.
        assertEquals("AUTH0008", send("not-a-session").error);
    }
}
