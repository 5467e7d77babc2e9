package com.salesforce.android.sos.service;

import app.geometry.Coordinate;
import app.geometry.Size;

/**
 * Source that can be shown by the service, such as the video presenter or the screen sharing handler.
 */
public interface SosComponent {

    /**
     * Both getters return geometry: a Size here, a Coordinate below.
     */
    Size getSessionState();

    Coordinate getController();
}
