package com.salesforce.android.sos.service;

/**
 * Injects the dependencies of a {@link SosService}.
 */
public interface ServiceInjector {

    void inject(SosService service);
}
