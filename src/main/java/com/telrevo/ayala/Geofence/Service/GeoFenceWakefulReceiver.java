package com.telrevo.ayala.Geofence.Service;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

public class GeoFenceWakefulReceiver extends WakefulBroadcastReceiver {
    private static final String TAG = "GeofenceWakefulBR";

    @Override
    public void onReceive(Context context, Intent intent) {

        // The geofence event travels in the received intent's extras, so that intent itself is
        // handed on to GeofenceJobIntentService.
        Intent explicitIntent = intent.setClass(context, GeofenceJobIntentService.class);
        WakefulBroadcastReceiver.startWakefulService(context, explicitIntent);
    }
}
