package com.telrevo.ayala.Geofence.Service;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.legacy.content.WakefulBroadcastReceiver;

public class GeoFenceWakefulReceiver extends WakefulBroadcastReceiver {
    private static final String TAG = "GeofenceWakefulBR";
    private static final int JOB_ID = 573;

    @Override
    public void onReceive(Context context, Intent intent) {

        // The geofence event travels in the received intent's extras, so that intent itself is
        // enqueued as work for GeofenceJobIntentService; a background app may not start a service
        // from API 26.
        Intent explicitIntent = intent.setClass(context, GeofenceJobIntentService.class);
        JobIntentService.enqueueWork(context, GeofenceJobIntentService.class, JOB_ID, explicitIntent);
    }
}
