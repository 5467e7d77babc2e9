/*
 * Supplies a Size; DisplaySizeTracker implements it with the display's pixel dimensions.
 */
package app.screen;

import app.geometry.Size;

public interface SizeSource {
	public abstract Size getSize();
}
