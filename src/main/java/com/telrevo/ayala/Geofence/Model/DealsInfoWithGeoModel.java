/*
 * Fetches details for one deal by id through the REST interface and reports them to a geofence
 * view. The value from onNext is kept in a field and handed over only in onComplete. Errors pass
 * their message to the failure callback, and both callbacks run on the main thread.
 */
package com.telrevo.ayala.Geofence.Model;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.DealsInfo.Object.DealsInfoResponse;
import com.telrevo.ayala.Geofence.View.IDealsInfoGeoView;
import com.telrevo.ayala.Splash.Object.DealsResponse;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

public class DealsInfoWithGeoModel {
    private CompositeDisposable disposables = new CompositeDisposable();
    private RestInterface restInterface;
    private DealsResponse dealsResponse;
    private List<DealsResponse> lDealsResponse;
    private Context context;
    private DealsInfoResponse dealsInfoResponse;


    public DealsInfoWithGeoModel(Context context, RestInterface restInterface)
    {
        this.context= context;
        this.restInterface= restInterface;
    }

    public void getDealsLocationWithGeo(final IDealsInfoGeoView iDealsInfoGeoView, int dealsID)
    {
        DisposableObserver<DealsInfoResponse> observer = new DisposableObserver<DealsInfoResponse>()
                {
                    @Override
                    public void onComplete() {

                        // If the stream completes without emitting, this passes whatever the field
                        // already holds, which is null on a first call.
                        iDealsInfoGeoView.fetchDealsLocationWithGeoSuccess(dealsInfoResponse);


                    }

                    @Override
                    public void onError(Throwable e) {

                        iDealsInfoGeoView.fetchDealsLocationWithGeoFailed(e.getMessage());

                    }

                    @Override
                    public void onNext(DealsInfoResponse dealsInfoResponse) {
                        // The qualified name is needed because the parameter shadows the field of
                        // the same name.
                        DealsInfoWithGeoModel.this.dealsInfoResponse= dealsInfoResponse;

                    }
                };
        // Network work runs on the IO scheduler and results are observed on the main thread, so
        // the view can touch its widgets.
        restInterface.getDealsInfo(dealsID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // The observer is tracked in the composite so that it can be disposed together with other
        // subscriptions.
        disposables.add((Disposable) observer);

    }
}
