/*
 * Finds the device location and posts it, with a list of deal ids, to the REST service, then
 * reports the result to the view; it also probes connectivity on a background thread. getLocation
 * builds a one-shot listener and tries the network provider's cached fix. It also registers for
 * live updates and arms a 10-second timeout on a Handler. Any fix, cached or live, goes to
 * getDealsByDistance, which cancels that timeout before sending the request. The handler,
 * runnable, listener and location manager fields are shared between these steps, so
 * getDealsByDistance must run after getLocation has created the handler.
 */
package com.telrevo.ayala.Main.Fragment.Search.Model;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Main.Fragment.Search.Object.DealsDistanceResponse;
import com.telrevo.ayala.Main.Fragment.Search.Object.LocationObject;
import com.telrevo.ayala.Main.Fragment.Search.View.ISearchFragView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;

public class SearchFragModel {

    private ISearchFragView iSearchFragView;
    /**
     * Cached fix from getLocation; the GPS branch reads it to decide whether GPS is still needed.
     */
    private Location location;
    private Context context;
    private RestInterface restInterface;
    private LocationManager locationManager;
    /**
     * Holds the value from onNext until onComplete hands it to the view.
     */
    private DealsDistanceResponse dealsDistanceResponse;
    /**
     * Timeout task and its handler; both are created only when the network provider is enabled.
     */
    private Runnable runnable;
    private Handler handler;
    private LocationListener locationListener;
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Leaves context, service and view null, which suits getInternetStatus because it takes its
     * view as a parameter.
     */
    public SearchFragModel(){}

    public SearchFragModel(Context context, RestInterface restInterface, ISearchFragView iSearchFragView){
        this.context = context;
        this.restInterface = restInterface;
        this.iSearchFragView = iSearchFragView;
    }

    /**
     * Builds the request body from the fix and ids, then subscribes on the io scheduler and
     * observes on the main thread, so both view callbacks run on the UI thread.
     */
    public void getDealsByDistance(Location location, ArrayList<Integer> dealIds){

        // Stops the pending 10-second task; otherwise it would report a location failure even
        // after a fix had arrived.
        handler.removeCallbacks(runnable);

        LocationObject locationObject = new LocationObject();
        // Narrowing to float keeps about seven significant digits of each coordinate.
        locationObject.setLatitude((float)location.getLatitude());
        locationObject.setLongitude((float)location.getLongitude());
        locationObject.setDeals(dealIds);

        DisposableObserver<DealsDistanceResponse> dealsDistanceResponseDisposableObserver =  new DisposableObserver<DealsDistanceResponse>() {
            @Override
            public void onNext(DealsDistanceResponse value) {
                // Only stores the value; if the stream completes without emitting, the view
                // receives null.
                dealsDistanceResponse = value;
            }

            @Override
            public void onError(Throwable e) {
                // getMessage() may be null for some throwables, so the view can get a null
                // message.
                iSearchFragView.fetchDealsFailed(e.getMessage());
            }

            @Override
            public void onComplete() {
                iSearchFragView.fetchDealsSuccessful(dealsDistanceResponse);
            }
        };

        disposables.add(restInterface.getDealsDistance(locationObject)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(dealsDistanceResponseDisposableObserver));

    }


    public void getInternetStatus(Activity activity, ISearchFragView iSearchFragView){

        // The request runs on a new thread, so the caller's thread is not blocked, and the view's
        // callback is invoked from that background thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    try {
                        // Base URL comes from the ayala.baseUrl system property, or the default
                        // when it is unset.
                        URL url = new URL(System.getProperty("ayala.baseUrl", "https://service.example"));
                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        urlConnection.setRequestMethod("GET");
                        // Reaching disconnect means the host resolved and a connection opened; the
                        // response status is never read.
                        urlConnection.connect();
                        urlConnection.disconnect();

                        iSearchFragView.noConnectionAvailable(true);

                    } catch (UnknownHostException e1) {
                        // The host name could not be resolved.
                        iSearchFragView.noConnectionAvailable(false);
                    }

                } catch (Exception e) {
                    // Any other failure, such as an IO error or a malformed URL, also reports
                    // false.
                    iSearchFragView.noConnectionAvailable(false);
                }
            }
        });

        thread.start();

    }

    /**
     * Needs either fine or coarse location permission, else it reports failure at once. A last
     * known location or a live update starts the deals request.
     */
    public void getLocation(final ArrayList<Integer> dealIds){

        // One-shot listener: the first live fix starts the deals request, then the listener
        // unregisters itself so later updates are ignored.
        locationListener = new LocationListener(){

            @Override
            public void onLocationChanged(Location location) {
                getDealsByDistance(location, dealIds);
                locationManager.removeUpdates(this);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };


        // Either permission is enough to take the location path.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            locationManager = (LocationManager) (context).getSystemService(Context.LOCATION_SERVICE);
            boolean isGPSEnabled = false;
            boolean isNetworkEnabled = false;


            // getting GPS status
            isGPSEnabled = locationManager
                    .isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            isNetworkEnabled = locationManager
                    .isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            if (isNetworkEnabled) {

                // Network updates use a 5000 ms minimum interval and a 1000 m minimum distance.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 1000, locationListener);

                // A Handler with no Looper argument binds to the calling thread's Looper, so
                // getLocation has to be called on a thread that has one, such as the main thread.
                handler = new Handler();
                runnable = new Runnable() {
                    @Override
                    public void run() {

                        // Runs only when no fix arrived within 10 seconds; it reports failure and
                        // stops the live updates.
                        iSearchFragView.fetchDealsFailed("There was a problem getting your location. Please try again later.");
                        locationManager.removeUpdates(locationListener);
                    }
                };
                handler.postDelayed(runnable, 10000);

                if (locationManager != null) {
                    // A cached fix is used at once, and the updates are then removed so the
                    // listener cannot send a second request.
                    location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if(location != null){

                        getDealsByDistance(location, dealIds);

                        locationManager.removeUpdates(locationListener);
                    }
                }
            } else {
                // The network provider is off, so failure is reported even if GPS is enabled.
                iSearchFragView.fetchDealsFailed("There was a problem getting your location. Please try again later.");

                locationManager.removeUpdates(locationListener);
            }

            //Get location if GPS is in use
            if (isGPSEnabled) {
                // GPS is consulted only when the network provider is on but gave no cached fix,
                // with a 100 m update distance. A cached GPS fix starts the request at once.
                if (isNetworkEnabled && location == null) {
                    // GPS updates use a 5000 ms interval and a 100 m minimum distance, feeding the
                    // same listener.
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            5000,
                            100, locationListener);

                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    }
                    if (location != null) {
                        getDealsByDistance(location, dealIds);

                        locationManager.removeUpdates(locationListener);
                    }
                }
            }else{
                // The network branch above has already reported: a fix, its timeout or a failure.
                locationManager.removeUpdates(locationListener);
            }
        }
        else{
            // Reached when neither location permission is granted.
            iSearchFragView.fetchDealsFailed("GPS/Network is not enabled");
        }
    }
}
