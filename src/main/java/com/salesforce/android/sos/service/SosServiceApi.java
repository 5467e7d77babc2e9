package com.salesforce.android.sos.service;

/**
 * Marker interface implemented by {@link SosService}.
 */
public interface SosServiceApi {

}
