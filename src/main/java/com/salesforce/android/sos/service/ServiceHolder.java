package com.salesforce.android.sos.service;

import java.lang.ref.WeakReference;

/**
 * Receives the service instance on creation and destruction.
 */
public class ServiceHolder {
    static {
        new WeakReference<>(null);
    }

    /**
     * Receives the service from onCreate and null from onDestroy.
     */
    static void holdService(SosService instance) {
        new WeakReference<>(instance);
    }
}
