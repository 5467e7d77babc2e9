package com.telrevo.ayala.Geofence.Model;

import android.content.Context;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.DealsInfo.Object.DealsInfoResponse;
import com.telrevo.ayala.Geofence.View.IDealsInfoGeoView;
import com.telrevo.ayala.Splash.Object.DealsResponse;

import f.b.s.a_2;
import f.b.y.b_2;

import java.util.List;

/**
 * Fetches deal info by id and hands it to the geofence view.
 */
public class DealsInfoWithGeoModel {
    private a_2 disposables = new a_2();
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
        f.b.w.a_2<DealsInfoResponse> observer = new f.b.w.a_2<DealsInfoResponse>()
                {
                    @Override
                    public void onComplete() {

                        // If the stream completes without an item, this passes whatever the field
                        // already holds, which is null on a fresh model.
                        iDealsInfoGeoView.fetchDealsLocationWithGeoSuccess(dealsInfoResponse);


                    }

                    @Override
                    public void onError(Throwable e) {

                        iDealsInfoGeoView.fetchDealsLocationWithGeoFailed(e.getMessage());

                    }

                    @Override
                    public void onNext(DealsInfoResponse dealsInfoResponse) {
                        // The qualifier is needed because the parameter shadows the field.
                        DealsInfoWithGeoModel.this.dealsInfoResponse= dealsInfoResponse;

                    }
                };
        restInterface.getDealsInfo(dealsID)
                .b(b_2.a())
                .a(f.b.r.b.a_2.a())
                .c(observer);
        disposables.c((f.b.s.b_2) observer);

    }
}
