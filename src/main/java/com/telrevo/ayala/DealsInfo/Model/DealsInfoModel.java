/*
 * Runs the deal-details request and the redeem request through RestInterface and reports each
 * outcome to an IDealsInfoView. Both calls subscribe on the io scheduler and observe on the
 * Android main thread, so network work stays off the UI thread and the view callbacks run on it.
 * Each observer saves the emitted value in a field during onNext and hands it to the view in
 * onComplete, while onError passes the throwable's message instead.
 */
package com.telrevo.ayala.DealsInfo.Model;

import android.content.Context;

import com.google.gson.Gson;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.DealsInfo.Object.DealsInfoResponse;
import com.telrevo.ayala.DealsInfo.Object.RedeemResponse;
import com.telrevo.ayala.DealsInfo.View.IDealsInfoView;
import com.telrevo.ayala.Main.Fragment.Scan.Object.QrRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import retrofit2.Response;

public class DealsInfoModel {

    private Context context;
    private RestInterface restInterface;

    /**
     * Written in onNext and read in onComplete of the same request; because it lives on the model,
     * two overlapping fetches on one instance would share it.
     */
    private DealsInfoResponse dealsInfoResponse;
    /**
     * Each observer is added right after subscribeWith, so a single dispose() on this set cancels
     * every request this model still has running.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private Response<RedeemResponse> redeemResponse;

    //Constructor
    public DealsInfoModel(Context context, RestInterface restInterface){
        this.context = context;
        this.restInterface = restInterface;
    }

    //Fetch the DealsInfo
    public void getDealsInfo(final IDealsInfoView iDealsInfoView, int id){

        DisposableObserver<DealsInfoResponse> observer = new DisposableObserver<DealsInfoResponse>() {

            @Override
            public void onNext(DealsInfoResponse response) {
                // If the stream completes without emitting, onComplete passes whatever this field
                // already holds, which is null on a new model.
                dealsInfoResponse = response;
            }

            @Override
            public void onError(Throwable e) {
                // Throwable.getMessage() may return null, so the view can receive a null text
                // here.
                iDealsInfoView.fetchDealsInfoFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                iDealsInfoView.fetchDealsInfoSuccessful(dealsInfoResponse);
            }
        };

        restInterface.getDealsInfo(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);

        //Add subscription
        disposables.add(observer);
    }

    //Redeem the deal
    public void redeemDeal(final IDealsInfoView iDealsInfoView, int id, String getpin, QrRequest request){

        DisposableObserver<Response<RedeemResponse>> observer = new DisposableObserver<Response<RedeemResponse>>() {

            @Override
            public void onNext(Response<RedeemResponse> response) {
                redeemResponse = response;
            }

            @Override
            public void onError(Throwable e) {
                iDealsInfoView.redeemCodeFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                // Only exactly 200 counts as success; any other status, including other 2xx codes,
                // goes to the else branch.
                if(redeemResponse.raw().code() == 200){
                    // The message is read only for the log line below.
                    String responseCode = redeemResponse.body().getMessage();
                    iDealsInfoView.redeemCodeSuccessful(redeemResponse.body());
                    Utils.logger("loginUser - Response Code :" + responseCode);

                }else{
                    try{
                        // A non-200 reply carries its text in the error body, which responseFailed
                        // reads and parses.
                        String responseCode  = responseFailed(redeemResponse);
                        iDealsInfoView.redeemCodeFailed(responseCode);
                        Utils.logger("loginUser - Response Code :" + responseCode);

                    }catch (IOException ie){
                        Utils.logger("loginUser - Error Stacktrace");
                        ie.printStackTrace();
                        iDealsInfoView.redeemCodeFailed(ie.getMessage());
                    }
                }

            }
        };

        // RestInterface takes the pin first, then the QR request, then the deal id, which is not
        // the parameter order of this method.
        restInterface.redeemCode(getpin, request, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);

        //Add subscription
        disposables.add(observer);
    }

    /**
     * Parses a non-200 redeem body with Gson and returns its "message" field, or null when the
     * body has no such field. An empty body gives the HTTP status message, because the error
     * dialogs need a non-null text. An IOException is passed to the caller.
     */
    String responseFailed (Response<RedeemResponse> response) throws IOException {
        Gson gson = new Gson();
        ErrorResponse errorResponse = gson.fromJson(response.errorBody().string(), ErrorResponse.class);
        String errorString = errorResponse != null ? errorResponse.getMessage() : response.message();
        return errorString;
    }

    /**
     * Gson target with only a message field, so any other keys in the error JSON are ignored.
     */
    class ErrorResponse{
        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        private String message;
    }
}
