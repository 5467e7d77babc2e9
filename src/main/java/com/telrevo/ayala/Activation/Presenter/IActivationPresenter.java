/*
 * Declares the presenter contracts for the three activation screens: verifying details, setting
 * the password and resending the token. Each also requires cancelCall and an Activity-based
 * checkInternetConnection, and ActivationPresenter implements all three.
 */
package com.telrevo.ayala.Activation.Presenter;

import android.app.Activity;
import android.content.Context;

import com.telrevo.ayala.Activation.Object.ActivationRequest;
import com.telrevo.ayala.Activation.Object.ResendRequest;
import com.telrevo.ayala.Base.RestInterface;

public interface IActivationPresenter {

    interface VerificationPresenter {
        void checkInfo(Context context, RestInterface restInterface, ActivationRequest request);

        void cancelCall();

        void checkInternetConnection(Activity context);

    }

    interface NominatePresenter {
        void nominatePassword(Context context, RestInterface restInterface, ActivationRequest request);

        void cancelCall();

        void checkInternetConnection(Activity context);

    }

    interface ResendPresenter {
        void resendPassword(Context context, RestInterface restInterface, ResendRequest request);

        void cancelCall();

        void checkInternetConnection(Activity context);

    }

}
