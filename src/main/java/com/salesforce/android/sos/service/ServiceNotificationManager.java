package com.salesforce.android.sos.service;

import android.app.Notification;

import org.greenrobot.eventbus.EventBus;

import lib.mobile.android.common.core.util.system.platform.notification.Notifier;
import sdk.sos.session.SessionState;

/**
 * Builds the notification that keeps {@link SosService} in the foreground.
 */
public class ServiceNotificationManager {
    SosService service;
    EventBus eventBus;
    Notifier notifier;

    ServiceNotificationManager() {
    }

    /**
     * Titled with the application's label; the text names the session state.
     */
    public Notification buildNotification(SessionState state) {
        return notifier.newBuilder()
                .setSmallIcon(service.getApplicationInfo().icon)
                .setContentTitle(service.getApplicationInfo().loadLabel(service.getPackageManager()))
                .setContentText(state.name())
                .setOngoing(true)
                .build();
    }
}
