/*
 * Gives the current Orientation; OrientationReceiver implements it, and DisplaySizeTracker and
 * ViewportScaler read it once each.
 */
package app.screen;

import app.meta.Meta.Viewport.Orientation;

public interface OrientationSource {
	public abstract Orientation getOrientation();
}
