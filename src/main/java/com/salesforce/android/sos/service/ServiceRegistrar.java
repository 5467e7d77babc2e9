package com.salesforce.android.sos.service;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import sdk.sos.session.SosConfiguration;
import app.lifecycle.Listener;

/**
 * Listener that registers itself with the event bus when notified.
 */
public class ServiceRegistrar implements Listener {
    EventBus eventBus;
    Context context;
    SosConfiguration configuration;

    /**
     * Package-private, so instances come from ServiceRegistrarProvider, which injects the fields
     * before returning.
     */
    ServiceRegistrar() {
    }

    /**
     * eventBus must already be injected, or this throws NullPointerException.
     */
    @Override public void onUpdate() {
        eventBus.postSticky(this);
    }
}
