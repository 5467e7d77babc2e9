/*
 * Merges the Listener and AvailabilityProvider contracts into one type, adding no methods.
 */
package app.meta;

import app.lifecycle.Listener;

public interface MetaProvider extends Listener, AvailabilityProvider {}
