package com.telrevo.ayala.Geofence.Service;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import b.h.e.b_2;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.j_2;
import com.google.android.gms.location.k_2;

/**
 * Started, not bound, service that connects a Google API client and keeps the newest location fix.
 */
public class LocationService extends Service implements j_2,
        com.google.android.gms.common.api.j_2<Status>,
        GoogleApiClient.b_2,
        GoogleApiClient.c_2 {
    private static final String TAG = "LocationService";

    /**
     * Request code for location permission request.
     */
    private final int REQ_PERMISSION = 999;
    private final int UPDATE_INTERVAL = 1000;
    private final int FASTEST_INTERVAL = 900;

    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;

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

        // The wake lock field is never assigned from this manager.
        PowerManager mgr = (PowerManager) this.getSystemService(Context.POWER_SERVICE);

        super.onCreate();
    }

    @Override
    public void onDestroy() {

        // googleApiClient is always non-null here because onCreate builds it.
        googleApiClient.disconnect();
        super.onDestroy();
    }


    @Override
    public void onLocationChanged(Location location) {
        Log.d(TAG, "onLocationChanged ["+location+"]");
        // Only the latest fix is kept; each update overwrites the previous one.
        lastLocation = location;
    }

    @Override
    public void onConnectionSuspended(int flag) {
    }

    @Override
    public void onConnectionFailed(c.b.a.b.d.b_2 connectionResult) {
    }

    @Override
    public void onConnected(Bundle bundle) {
        // Runs after every successful connect, so each reconnect reads the last location and
        // requests updates again.
        getLastKnownLocation();
    }

    @Override
    public void onResult(Status status) {
    }

    /**
     * Only fine location is checked; without it onConnected reads no location and starts no
     * updates.
     */
    private boolean checkPermission() {
        return (b_2.a(this, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED);
    }

    // Create GoogleApiClient instance
    private void createGoogleApi() {
        // The client is built once; later calls only reconnect it.
        if ( googleApiClient == null ) {
            googleApiClient = new GoogleApiClient.a_2( this )
                    .a( (GoogleApiClient.b_2) this )
                    .a( (GoogleApiClient.c_2) this )
                    .a( (a_2) k_2.c )
                    .a();
        }
        googleApiClient.connect();
    }

    private void getLastKnownLocation() {
        if ( checkPermission() ) {
            lastLocation = k_2.d.a( googleApiClient );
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
        locationRequest = LocationRequest.e()
                .f( LocationRequest.PRIORITY_HIGH_ACCURACY)
                .b(UPDATE_INTERVAL)
                .a(FASTEST_INTERVAL );

        if ( checkPermission() )
            k_2.d.a( googleApiClient, locationRequest, this );
    }

    private void writeActualLocation(Location location) {
    }

    private void writeLastLocation() {
        writeActualLocation(lastLocation);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        // If the system kills the service, it is not restarted until something starts it again.
        return Service.START_NOT_STICKY;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        // repeated event
        googleApiClient.connect();

        super.onStart(intent, startId);
    }


}
