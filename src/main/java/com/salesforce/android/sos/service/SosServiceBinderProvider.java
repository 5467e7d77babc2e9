/*
 * Factory for SosServiceBinder. Each get call reads each of the five providers once, passes the
 * results to the binder constructor in order, then runs the members injector on the new binder.
 * Every call therefore returns a new binder. The provider names do not match the constructor
 * parameters they feed: timerProvider supplies the BitmapCapture that goes to the poller
 * parameter, and pollerProvider supplies the WindowOverlays that goes to the timer parameter.
 */
package com.salesforce.android.sos.service;

import dagger.MembersInjector;
import dagger.internal.Factory;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import app.capture.BitmapCapture;
import app.capture.SharingStateSource;
import app.capture.WindowOverlays;
import c.f.a.d.monitor.WakeHoldMonitor;

public final class SosServiceBinderProvider implements Factory<SosServiceBinder> {
    /**
     * Runs after construction, on the finished binder.
     */
    private final MembersInjector<SosServiceBinder> membersInjector;

    private final Provider<EventBus> eventBusProvider;

    /**
     * Supplies the BitmapCapture for the constructor's second parameter.
     */
    private final Provider<BitmapCapture> timerProvider;

    /**
     * Supplies the WindowOverlays for the constructor's third parameter.
     */
    private final Provider<WindowOverlays> pollerProvider;

    private final Provider<WakeHoldMonitor> sessionProvider;

    private final Provider<SharingStateSource> stateProvider;

    public SosServiceBinderProvider(
            MembersInjector<SosServiceBinder> membersInjector,
            Provider<EventBus> eventBusProvider,
            Provider<BitmapCapture> timerProvider,
            Provider<WindowOverlays> pollerProvider,
            Provider<WakeHoldMonitor> sessionProvider,
            Provider<SharingStateSource> stateProvider) {
        this.membersInjector = membersInjector;
        this.eventBusProvider = eventBusProvider;
        this.timerProvider = timerProvider;
        this.pollerProvider = pollerProvider;
        this.sessionProvider = sessionProvider;
        this.stateProvider = stateProvider;
    }

    public static Factory<SosServiceBinder> create(
            MembersInjector<SosServiceBinder> membersInjector,
            Provider<EventBus> eventBusProvider,
            Provider<BitmapCapture> timerProvider,
            Provider<WindowOverlays> pollerProvider,
            Provider<WakeHoldMonitor> sessionProvider,
            Provider<SharingStateSource> stateProvider) {
        // Arguments are passed in the same order as the constructor's parameters.
        return new SosServiceBinderProvider(
                membersInjector,
                eventBusProvider,
                timerProvider,
                pollerProvider,
                sessionProvider,
                stateProvider);
    }

    @Override
    public SosServiceBinder get() {
        // Argument order must follow the constructor: event bus, capture, overlays, wake hold
        // monitor, sharing state source. Each argument has its own type, so a wrong order fails to
        // compile.
        SosServiceBinder instance =
                new SosServiceBinder(
                        eventBusProvider.get(),
                        timerProvider.get(),
                        pollerProvider.get(),
                        sessionProvider.get(),
                        stateProvider.get());
        // Members are injected after the constructor has run, so the weak references already exist
        // when it runs.
        membersInjector.injectMembers(instance);
        return instance;
    }
}
