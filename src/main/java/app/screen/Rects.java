/*
 * Creates an empty android.graphics.Rect, with all four edges zero.
 */
package app.screen;

import android.graphics.Rect;

public class Rects {
	public static Rect create() {
		return new Rect();
	}
}
