/*
 * The binder that onBind returns to clients. It keeps only weak references to the event bus and
 * the wake hold monitor. postEvent and getSessionInfo therefore do nothing or return null once
 * those objects are collected. requestStop posts a SosServiceComponent event, and SosService
 * answers it with stopSelf.
 */
package com.salesforce.android.sos.service;

import android.os.Binder;

import org.greenrobot.eventbus.EventBus;
import sdk.sos.session.HoldState;
import app.capture.BitmapCapture;
import app.capture.SharingStateSource;
import app.capture.WindowOverlays;
import c.f.a.d.monitor.WakeHoldMonitor;

import java.lang.ref.WeakReference;

public class SosServiceBinder extends Binder {

    /**
     * Held weakly so the binder does not keep the event bus alive.
     */
    WeakReference<EventBus> eventBusRef;
    WeakReference<WakeHoldMonitor> sessionRef;

    /**
     * Each argument is wrapped in a weak reference, but only the event bus and the monitor are
     * stored in fields.
     */
    SosServiceBinder(EventBus eventBus, BitmapCapture poller, WindowOverlays timer, WakeHoldMonitor session, SharingStateSource manager) {
        eventBusRef = new WeakReference<>(eventBus);
        WeakReference<BitmapCapture> pollerRef = new WeakReference<>(poller);
        WeakReference<WindowOverlays> timerRef = new WeakReference<>(timer);
        sessionRef = new WeakReference<>(session);
        WeakReference<SharingStateSource> managerRef = new WeakReference<>(manager);
    }

    public EventBus getEventBus() {
        return eventBusRef.get();
    }

    public void postEvent(Object event) {
        EventBus eventBus = getEventBus();
        // If the bus has been collected, the event is dropped without any error.
        if (eventBus != null) eventBus.post(event);
    }

    public HoldState getSessionInfo() {
        final WakeHoldMonitor session = sessionRef.get();
        // Returns null both when the monitor has been collected and when it reports no mode.
        return session == null ? null : session.getWakeLockMode();
    }

    public void requestStop(){
        // Posts the same event type as SosService.requestStop, but without checking whether the
        // service is bound.
        postEvent(new SosServiceComponent());
    }
}
