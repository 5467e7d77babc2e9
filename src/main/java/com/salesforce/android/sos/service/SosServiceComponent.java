package com.salesforce.android.sos.service;

/**
 * Posted on the service's bus to ask {@link SosService} to stop.
 */
public class SosServiceComponent {
}
