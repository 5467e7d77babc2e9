/*
 * Started service that builds a Google API client in onCreate and connects it; once connected, and
 * only with fine location permission, it reads the last known fused location and asks for
 * high-accuracy updates, each fix replacing lastLocation. onStartCommand fetches the deal info for
 * each geofencing deal from SplashActivity through DealsInfoGeoPresenter, and each successful
 * reply registers a geofence per branch whose enter transitions broadcast to
 * GeoFenceWakefulReceiver. onDestroy disconnects the client.
 */
package com.telrevo.ayala.Geofence.Service;

import android.Manifest;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationServices;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.DealsInfo.Object.BranchesObject;
import com.telrevo.ayala.DealsInfo.Object.DealsInfoData;
import com.telrevo.ayala.DealsInfo.Object.DealsInfoResponse;
import com.telrevo.ayala.Geofence.Object.GeofenceDeals;
import com.telrevo.ayala.Geofence.Presenter.DealsInfoGeoPresenter;
import com.telrevo.ayala.Geofence.View.IDealsInfoGeoView;
import com.telrevo.ayala.Splash.SplashActivity;

/**
 * Started, not bound, service that connects a Google API client and keeps the newest location fix.
 * Each start registers a geofence for every branch of each geofencing deal.
 */
public class LocationService extends Service implements LocationListener,
        com.google.android.gms.common.api.ResultCallback<Status>,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    private static final String TAG = "LocationService";

    /**
     * Request code for location permission request.
     */
    private final int REQ_PERMISSION = 999;
    /**
     * Update intervals in milliseconds: one fix a second, and at most one every 900 ms.
     */
    private final int UPDATE_INTERVAL = 1000;
    private final int FASTEST_INTERVAL = 900;

    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;

    /**
     * Only the newest fix is kept; each update overwrites it.
     */
    private Location lastLocation;
    private PowerManager.WakeLock wakeLock;

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public void onCreate( ) {
        // Create an instance of GoogleAPIClient.
        createGoogleApi();

        PowerManager mgr = (PowerManager) this.getSystemService(Context.POWER_SERVICE);

        super.onCreate();
    }

    @Override
    public void onDestroy() {

        googleApiClient.disconnect();
        super.onDestroy();
    }


    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged ["+location+"]");
        lastLocation = location;
    }

    @Override
    public void onConnectionSuspended(int flag) {
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult connectionResult) {
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Everything after connecting depends on the permission check in getLastKnownLocation;
        // without it no location is read and no updates are requested.
        getLastKnownLocation();
    }

    @Override
    public void onResult(Status status) {
    }

    /**
     * Only fine location is checked; coarse location alone counts as not granted.
     */
    private boolean checkPermission() {
        return (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED);
    }

    // Create GoogleApiClient instance
    private void createGoogleApi() {
        // The client is built once and reused, but connect is called on every call.
        if ( googleApiClient == null ) {
            googleApiClient = new GoogleApiClient.Builder( this )
                    .addConnectionCallbacks( (GoogleApiClient.ConnectionCallbacks) this )
                    .addOnConnectionFailedListener( (GoogleApiClient.OnConnectionFailedListener) this )
                    .addApi( (Api) LocationServices.API )
                    .build();
        }
        googleApiClient.connect();
    }

    private void getLastKnownLocation() {
        if ( checkPermission() ) {
            // May be null when the fused provider has no cached fix yet; updates are requested
            // either way.
            lastLocation = LocationServices.FusedLocationApi.getLastLocation( googleApiClient );
            if ( lastLocation != null ) {
                Log.i( TAG, "LasKnown location. " +
                        "Long: " + lastLocation.getLongitude() +
                        " | Lat: " + lastLocation.getLatitude() );
                writeLastLocation();
            } else {
                Log.w( TAG, "No location retrieved yet" );
            }
            startLocationUpdates();
        }
    }

    private void startLocationUpdates(){
        locationRequest = LocationRequest.create()
                .setPriority( LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(UPDATE_INTERVAL)
                .setFastestInterval(FASTEST_INTERVAL );

        // Permission is checked again right before the request; without it updates are skipped and
        // nothing is logged.
        if ( checkPermission() )
            LocationServices.FusedLocationApi.requestLocationUpdates( googleApiClient, locationRequest, this );
    }

    private void writeActualLocation(Location location) {
    }

    private void writeLastLocation() {
        writeActualLocation(lastLocation);
    }

    /**
     * One geofence a branch, named "<branch>:<store pin>" as the geofence receivers split it, with
     * the deal's radius; its transitions reach GeoFenceWakefulReceiver.
     */
    private void addGeofences(GeofenceDeals deal, DealsInfoData store) {
        // INITIAL_TRIGGER_ENTER makes a device already inside a fence when it is added get an
        // enter event right away.
        GeofencingRequest.Builder request = new GeofencingRequest.Builder()
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        for (BranchesObject branch : store.getBranches()) {
            request.addGeofence(new Geofence.Builder()
                    .setRequestId(branch.getName() + ":" + deal.getStorePinField())
                    .setCircularRegion(branch.getLatitude(), branch.getLongitude(), deal.getGeofencingActiveRadius())
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .build());
        }
        // Request code 0 and the same receiver intent are used for every deal, so all
        // registrations share one PendingIntent; FLAG_MUTABLE lets Play services add the event
        // extras that GeofencingEvent.fromIntent reads.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, GeoFenceWakefulReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        LocationServices.getGeofencingClient(this).addGeofences(request.build(), pendingIntent);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // A deal's branches come with its deal info.
        for (final GeofenceDeals deal : SplashActivity.getDealsWithGeof()) {
            new DealsInfoGeoPresenter(new IDealsInfoGeoView() {
                @Override
                public void fetchDealsLocationWithGeoSuccess(DealsInfoResponse response) {
                    addGeofences(deal, response.getData());
                }

                @Override
                public void fetchDealsLocationWithGeoFailed(String errorMessage) {
                    Log.w(TAG, "no branches for deal " + deal.getDealId() + ": " + errorMessage);
                }
            }).fetchDealsLocation(this, Utils.gRestInterface, deal.getDealId());
        }
        // START_NOT_STICKY means the system does not recreate the service after killing it until
        // it is started again.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // repeated event
        googleApiClient.connect();

        super.onStart(intent, startId);
    }


}
