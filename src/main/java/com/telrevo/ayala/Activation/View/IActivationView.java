/*
 * Declares the three callback contracts through which a screen learns the outcome of account
 * verification, code resend and nomination. Each contract has a success method that receives the
 * parsed response, a failure method that receives a message, and a callback for connectivity.
 */
package com.telrevo.ayala.Activation.View;

import com.telrevo.ayala.Activation.Object.ActivationResponse;
import com.telrevo.ayala.Activation.Object.NominateResponse;
import com.telrevo.ayala.Activation.Object.ResendResponse;

public interface IActivationView {
    interface VerificationView {
        void onInfoValid(ActivationResponse response);

        void onInfoInvalid(String message);

        void noConnectionAvailable(boolean connected);
    }

    interface ResendView {
        void resendSuccessful(ResendResponse response);

        void resendFailed(String message);

        void noConnectionAvailable(boolean connected);
    }

    interface NominateView {
        void nominateSuccessful(NominateResponse response);

        void nominateFailed(String message);

        void noConnectionAvailable(boolean connected);
    }
}
