/*
 * Implemented by DaggerFloatingComponent: fills a container's fields and returns it.
 */
package com.salesforce.android.sos.ui.floating;

public interface FloatingInjector {

    FloatingContainer injectMembers(FloatingContainer container);

}
