/*
 * Finds the device location and sends it, with a list of deal ids, to the REST service, then
 * reports the reply or an error through ISearchView. getLocation prefers the network provider over
 * GPS and registers a one-shot listener. It also arms a Handler timeout that reports failure and
 * unregisters the listener, and tries the last-known fix at once. A fix from either the listener
 * or the last-known location goes to getDealsByDistance, which cancels the timeout and runs the
 * request off the main thread. The two methods share the location, handler, runnable,
 * locationManager and locationListener fields, so getLocation must run first.
 */
package com.telrevo.ayala.Search.Model;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Main.Fragment.Search.Object.DealsDistanceResponse;
import com.telrevo.ayala.Main.Fragment.Search.Object.LocationObject;
import com.telrevo.ayala.Search.View.ISearchView;

import androidx.core.content.ContextCompat;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SearchModel{
    private LocationManager locationManager;
    private LocationListener locationListener;
    private Context context;
    private RestInterface restInterface;
    /**
     * Last-known fix read in getLocation; it is reset to null at the start of each getLocation
     * call.
     */
    private Location location;
    /**
     * Handler and runnable form the location timeout; getDealsByDistance cancels it through these
     * fields once a fix arrives.
     */
    private Handler handler;
    private Runnable runnable;
    /**
     * Holds the value from onNext until onComplete hands it to the view; it persists across
     * requests on the same instance.
     */
    private DealsDistanceResponse dealsDistanceResponse;
    private ISearchView iSearchView;
    /**
     * Collects each request's observer so the subscriptions can be disposed together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Only stores collaborators; no location or network work starts until getLocation is called.
     */
    public SearchModel(Context context, RestInterface restInterface, ISearchView iSearchView){
        this.context = context;
        this.restInterface = restInterface;
        this.iSearchView = iSearchView;
    }

    /**
     * Relies on handler having been created by getLocation, since it is dereferenced without a
     * null check; cancelling here stops the timeout from reporting failure after a fix has been
     * found.
     */
    public void getDealsByDistance(Location location, ArrayList<Integer> deals){
        handler.removeCallbacks(runnable);
        final LocationObject locationObject = new LocationObject();
        // Coordinates are narrowed from double to float, so only about seven significant digits
        // survive (for example 14.556789123 becomes roughly 14.556789).
        locationObject.setLatitude((float)location.getLatitude());
        locationObject.setLongitude((float)location.getLongitude());
        locationObject.setDeals(deals);
        DisposableObserver<DealsDistanceResponse> observer = new DisposableObserver<DealsDistanceResponse>() {
                    @Override
                    public void onNext(DealsDistanceResponse dealsDistanceResponse) {
                        // If the stream completes without emitting, onComplete passes on whatever
                        // this field held before, which is null on a fresh model.
                        SearchModel.this.dealsDistanceResponse =dealsDistanceResponse;
                    }

                    @Override
                    public void onError(Throwable e) {
                        // getMessage() can be null for some throwables, so the view may receive a
                        // null message.
                        iSearchView.fetchDealsFailed(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("mer0","mer0");
                        iSearchView.fetchDealsSuccessful(dealsDistanceResponse);
                    }
                };
        // The request runs on the IO scheduler and its callbacks are delivered on the main thread,
        // so ISearchView methods run on the UI thread.
        restInterface.getDealsDistance(locationObject).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    /**
     * Cancels the timeout from an earlier call on this model; both fields are null on the first
     * call, hence the check.
     */
    public void getLocation(final ArrayList<Integer> deals){
        if (handler != null && runnable != null) {
            handler.removeCallbacks(runnable);
        }
        location = null;
        // A live update fetches deals and stops updates. The other callbacks only log.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                Log.d("mer0","Location change");
                getDealsByDistance(location, deals);
                // Unregistering after the first fix means each call produces at most one request
                // from live updates.
                locationManager.removeUpdates(this);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                Log.d("mer0","status change");
            }

            @Override
            public void onProviderEnabled(String provider) {
                Log.d("mer0","provider enable");
            }

            @Override
            public void onProviderDisabled(String provider) {
                Log.d("mer0","provider disable");
            }
        };

        // Proceeds when either fine or coarse permission is granted; it fails only when both are
        // missing, returning before any listener is registered or timeout armed.
        if (ContextCompat.checkSelfPermission( context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED
                &&  ContextCompat.checkSelfPermission( context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                PackageManager.PERMISSION_GRANTED) {
            iSearchView.fetchDealsFailed("GPS/Network is not enabled");
            return;
        }


        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        // When both providers are enabled, network is chosen and GPS is never tried.
        if (isNetworkEnabled) {
            int MIN_DISTANCE_FOR_UPDATES = 1000;
            int MIN_TIME_FOR_UPDATES = 5000;
            // Updates arrive no more often than every 5000 ms and only after a 1000 m move; the
            // int constants widen to the long and float parameters.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_FOR_UPDATES, MIN_DISTANCE_FOR_UPDATES, locationListener);

            // The no-argument Handler binds to the calling thread's Looper, so this must be called
            // from a thread that has one, such as the main thread.
            handler = new Handler();
            runnable = new Runnable() {
                @Override
                public void run() {
                    iSearchView.fetchDealsFailed("There was a problem getting your location. Please try again later.");
                    locationManager.removeUpdates(locationListener);
                }
            };

            // If no fix is obtained within 10 s, this reports failure and stops updates.
            handler.postDelayed(runnable,10000);

            if (locationManager != null) {
                // The cached fix may be null or stale; when present, deals are fetched at once and
                // live updates are dropped, while the timeout is cancelled inside
                // getDealsByDistance.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                if (location != null) {
                    getDealsByDistance(location, deals);
                    locationManager.removeUpdates(locationListener);
                }
            }
        } else if (isGPSEnabled) {
            // location is cleared at the start of each call, so this branch runs every time.
            if (location == null) {
                int MIN_DISTANCE_FOR_UPDATES1 = 100;
                int MIN_TIME_FOR_UPDATES1 = 5000;
                // GPS uses a 100 m minimum distance instead of the network branch's 1000 m, with
                // the same 5000 ms interval.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME_FOR_UPDATES1, MIN_DISTANCE_FOR_UPDATES1, locationListener);

                if (locationManager != null) {
                    location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    // The handler is created before the last-known check below because
                    // getDealsByDistance cancels the timeout through it.
                    handler = new Handler();
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            iSearchView.fetchDealsFailed("There was a problem getting your location. Please try again later.");
                            locationManager.removeUpdates(locationListener);
                        }
                    };

                    // The GPS branch waits only 5 s before reporting failure, half the network
                    // branch's 10 s.
                    handler.postDelayed(runnable,5000);
                    if (location != null) {
                        getDealsByDistance(location, deals);
                        locationManager.removeUpdates(locationListener);
                    }
                }
            }
        }else {
            // No provider is enabled, so failure is reported at once with no timeout armed.
            locationManager.removeUpdates(locationListener);
            iSearchView.fetchDealsFailed("There was a problem getting your location. Please try again later.");
        }

    }
}
