/*
 * Supplies the component's bindings: it returns the context, ViewportScaler and CameraAvailability
 * given to its constructor unchanged, builds a Handler on the calling thread's looper, and builds
 * an EventBus that neither posts NoSubscriberEvent nor logs when an event has no subscriber. A
 * null constructor argument surfaces later as a NullPointerException in the matching factory.
 */
package com.salesforce.android.sos.ui.floating;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.camera.preview.CameraAvailability;
import app.screen.ViewportScaler;

public class HaloModule {

    private Context context;
    private ViewportScaler config;
    private CameraAvailability halo;

    public HaloModule(Context context, ViewportScaler config, CameraAvailability halo) {
        this.context = context;
        this.config = config;
        this.halo = halo;
    }

    CameraAvailability provideHalo() {
        return halo;
    }

    Context provideContext() {
        return context;
    }

    Handler provideHandler() {
        return new Handler(Looper.myLooper());
    }

    ViewportScaler provideConfig() {
        return config;
    }

    org.greenrobot.eventbus.EventBus provideOptions() {
        org.greenrobot.eventbus.EventBusBuilder builder = org.greenrobot.eventbus.EventBus.builder();
        builder.sendNoSubscriberEvent(false);
        builder.logNoSubscriberMessages(false);
        return builder.build();
    }
}
