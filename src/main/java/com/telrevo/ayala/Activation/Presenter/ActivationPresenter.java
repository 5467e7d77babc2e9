/*
 * Connects the activation views to ActivationModel: each presenter is built for one view, and each
 * action builds a new model with the request and calls its matching method, which reports back to
 * that view. Because models are not kept, a later cancel or connection check runs through a fresh
 * model that holds no subscriptions.
 */
package com.telrevo.ayala.Activation.Presenter;

import android.app.Activity;
import android.content.Context;

import com.telrevo.ayala.Activation.Model.ActivationModel;
import com.telrevo.ayala.Activation.Object.ActivationRequest;
import com.telrevo.ayala.Activation.Object.ResendRequest;
import com.telrevo.ayala.Activation.View.IActivationView;
import com.telrevo.ayala.Base.RestInterface;

public class ActivationPresenter implements IActivationPresenter.VerificationPresenter,
        IActivationPresenter.NominatePresenter,
        IActivationPresenter.ResendPresenter {
    /**
     * Only the field matching the constructor used is non-null; the other two stay null.
     */
    private IActivationView.VerificationView iVerificationView;
    private IActivationView.NominateView iNominateView;
    private IActivationView.ResendView iResendView;

    public ActivationPresenter(IActivationView.VerificationView iVerificationView) {
        this.iVerificationView = iVerificationView;
    }

    public ActivationPresenter(IActivationView.NominateView iNominateView) {
        this.iNominateView = iNominateView;
    }

    public ActivationPresenter(IActivationView.ResendView iResendView) {
        this.iResendView = iResendView;
    }

    @Override
    public void checkInfo(Context context, RestInterface restInterface, ActivationRequest request) {
        // A new model per call, so that call's subscription lives only in that model.
        new ActivationModel(context, restInterface, request).verifyInformation(iVerificationView);
    }

    @Override
    public void nominatePassword(Context context, RestInterface restInterface, ActivationRequest request) {
        new ActivationModel(context, restInterface, request).activateAccount(request, iNominateView);
    }

    @Override
    public void cancelCall() {
        // A new model has no subscriptions, so this call only sets the static cancel flag, which
        // drops the answer of the verification already running.
        new ActivationModel().cancelCalls();

    }

    @Override
    public void checkInternetConnection(Activity context) {
        // Checks views in the order verification, nominate, resend: a presenter built with a
        // NominateView fails the first test and runs the nominate probe, and with no view set
        // nothing happens.
        ActivationModel model = new ActivationModel();

            if (iVerificationView != null) {
                model.getInternetStatus(context, iVerificationView);
            } else if (iNominateView != null) {
                model.getInternetStatus(context, iNominateView);
            } else if (iResendView != null) {
                model.getInternetStatus(context, iResendView);
            }

    }

    @Override
    public void resendPassword(Context context, RestInterface restInterface, ResendRequest request) {
        // The token is passed on its own; the model builds its own request from it.
        new ActivationModel(context, restInterface, request).resendVerification(request.getResendToken(), iResendView);

    }
}
