package com.salesforce.android.sos.service;

import session.SessionObserver;

/**
 * Session observer created with a service name; the name is not kept.
 */
public class ServiceNameHolder implements SessionObserver {
    /**
     * Any string, including null, is accepted because the argument is never read.
     */
    public ServiceNameHolder(String name) {
    }
}
