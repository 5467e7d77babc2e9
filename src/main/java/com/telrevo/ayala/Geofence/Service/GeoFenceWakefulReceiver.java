package com.telrevo.ayala.Geofence.Service;

import android.content.Context;
import android.content.Intent;

import c.b.a.b.h.a_2;

public class GeoFenceWakefulReceiver extends a_2 {
    private static final String TAG = "GeofenceWakefulBR";

    @Override
    public void onReceive(Context context, Intent intent) {

        // The received intent and its extras are not passed on. Only an explicit intent to
        // GeofenceBroadcastReciever is handed off.
        Intent explicitIntent = new Intent(context, GeofenceBroadcastReciever.class);
        b.l.a.a_2.startWakefulService(context, explicitIntent);
    }
}
