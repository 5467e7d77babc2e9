/*
 * Sends a milestone redemption request with a token and reports the result to an
 * IRedeemMilestoneView. The call runs on an I/O thread and its callbacks on the main thread;
 * onNext stores the response, and onComplete uses its status code to pick success or failure.
 * Error bodies are parsed with Gson for a message field. An IOException or JsonSyntaxException
 * while reading or parsing them is forwarded to the view as the failure message.
 */
package com.telrevo.ayala.StatusPoints.Model;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.StatusPoints.Object.Request.RedeemMilestoneReq;
import com.telrevo.ayala.StatusPoints.Object.Response.RedeemMilestoneResp;
import com.telrevo.ayala.StatusPoints.View.IRedeemMilestoneView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class RedeemMilestoneModel {
    private static final String TAG = "REDEEMMIL_MODEL";

    private CompositeDisposable disposables = new CompositeDisposable();

    private Context context;
    private RestInterface restInterface;
    /**
     * Set by onNext before onComplete reads it; a later redemption overwrites it.
     */
    private Response<RedeemMilestoneResp> response;

    public RedeemMilestoneModel(Context context, RestInterface restInterface) {
        this.context = context;
        this.restInterface = restInterface;
    }

    public void redeemMilestone(final IRedeemMilestoneView redeemMilestoneView, final String token,
                                final RedeemMilestoneReq req) {
        DisposableObserver<Response<RedeemMilestoneResp>> observer = new DisposableObserver<Response<RedeemMilestoneResp>>() {
            @Override
            public void onNext(Response<RedeemMilestoneResp> respApiResp) {
                response = respApiResp;
            }

            @Override
            public void onError(Throwable e) {
                // Network or conversion failures end here without reaching onComplete.
                redeemMilestoneView.onRedeemMilestoneFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                // Success only when response.raw().code() is 200; otherwise the message comes from
                // responseFailed.
                if (response.raw().code() == 200) {
                    response.body().getMessage();
                    redeemMilestoneView.onRedeemMilestoneSucess(response.body());
                } else {
                    try {
                        String message = responseFailed(response);
                        redeemMilestoneView.onRedeemMilestoneFailed(message);
                    } catch (IOException e) {
                        // Reading the error body can fail, and that failure is still surfaced as
                        // the redemption's failure message.
                        redeemMilestoneView.onRedeemMilestoneFailed(e.getMessage());
                    } catch (JsonSyntaxException e) {
                        redeemMilestoneView.onRedeemMilestoneFailed(e.getMessage());
                    }
                }
            }
        };
        restInterface.REDEEM_MILESTONE(token, req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Added so the pending redemption can be cancelled by disposing the composite.
        disposables.add(observer);
    }

    String responseFailed(Response<RedeemMilestoneResp> redeemMilstoneApiResp) throws IOException{
        ErrorResponse errorResponse =
                new Gson().fromJson(redeemMilstoneApiResp.errorBody().string(), ErrorResponse.class);
        // Gson returns null for an empty body, which becomes an empty message; JSON without a
        // message field gives null instead.
        return  (errorResponse != null) ? errorResponse.getMessage() : "";
    }

    /**
     * Gson target for the error body; only a top-level message field is read.
     */
    class ErrorResponse {
        private String message;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

}
