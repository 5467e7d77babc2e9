/*
 * Supplies the default Display from a Context's window service and hands out DisplaySizeTracker,
 * OrientationReceiver and WindowInsetsTracker under the interfaces that other classes ask for.
 */
package app.screen;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

public class DisplayModule {
	Display provideDisplay(Context context) {
		// getSystemService returns Object, so the cast is needed; it matches only because the
		// WINDOW_SERVICE key is the one requested.
		WindowManager windowManager = (WindowManager) context.getSystemService(
				Context.WINDOW_SERVICE);

		return windowManager.getDefaultDisplay();
	}

	SizeSource provideSizeSource(DisplaySizeTracker displaySizeTracker) {
		return displaySizeTracker;
	}

	OrientationSource provideOrientationSource(OrientationReceiver orientationReceiver) {
		return orientationReceiver;
	}

	Insets provideViewportSource(WindowInsetsTracker windowInsetsTracker) {
		return windowInsetsTracker;
	}
}
