package com.salesforce.android.sos.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;

import org.greenrobot.eventbus.EventBus;

import app.events.ViewFactory;
import app.meta.VersionInformation;
import app.render.impl.DefaultViewFactory;
import com.support.android.sos.sdk.SessionContext;
import lib.mobile.android.common.core.util.system.platform.notification.Notifier;
import sdk.sos.session.SosConfiguration;

/**
 * Supplies the service, the options and configuration it was bound with, and the platform objects
 * built from its context.
 */
public class SosServiceModule {

    private final SosService service;
    private final SessionContext options;
    private final SosConfiguration configuration;

    public SosServiceModule(SosService service, SessionContext options, SosConfiguration configuration) {
        this.service = service;
        this.options = options;
        this.configuration = configuration;
    }

    SosService provideService() {
        return service;
    }

    SosServiceApi provideSosServiceApi() {
        return service;
    }

    Context provideContext() {
        return service;
    }

    SessionContext provideSessionContext() {
        return options;
    }

    SosConfiguration provideConfiguration() {
        return configuration;
    }

    /**
     * Builds a new bus on every call. Sharing comes only from the component's caching.
     */
    EventBus provideEventBus() {
        return EventBus.builder().logNoSubscriberMessages(false).sendNoSubscriberEvent(false).build();
    }

    Handler provideHandler() {
        return new Handler(Looper.getMainLooper());
    }

    Integer provideSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    Resources provideResources(Context context) {
        return context.getResources();
    }

    SharedPreferences provideSharedPreferences(Context context) {
        return context.getSharedPreferences("sos_preferences", Context.MODE_PRIVATE);
    }

    /**
     * The configured asset font, or the default typeface when none is set.
     */
    Typeface provideTypeface(Context context, SosConfiguration configuration) {
        String assetTtf = configuration.getAssetTtf();
        return assetTtf == null ? Typeface.DEFAULT : Typeface.createFromAsset(context.getAssets(), assetTtf);
    }

    WindowManager provideWindowManager(Context context) {
        return (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    Notifier provideNotifier(Context context) {
        return new Notifier(context);
    }

    /**
     * Read from the package on every call; null when the package info can't be read.
     */
    VersionInformation provideVersionInformation() {
        return service.buildDeviceInfo();
    }

    ViewFactory provideViewFactory() {
        return new DefaultViewFactory();
    }
}
