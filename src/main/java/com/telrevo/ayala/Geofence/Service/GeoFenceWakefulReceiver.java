package com.telrevo.ayala.Geofence.Service;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class GeoFenceWakefulReceiver extends WakefulBroadcastReceiver {
    private static final String TAG = "GeofenceWakefulBR";

    @Override
    public void onReceive(Context context, Intent intent) {

        // The received intent and its extras are not passed on. Only an explicit intent to
        // GeofenceBroadcastReciever is handed off.
        Intent explicitIntent = new Intent(context, GeofenceBroadcastReciever.class);
        WakefulBroadcastReceiver.startWakefulService(context, explicitIntent);
    }
}
