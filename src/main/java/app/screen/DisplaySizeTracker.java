/*
 * Measures the display's pixel size once, at construction, and stores it together with the
 * orientation from an OrientationSource. eventBus is set by injection after the constructor
 * returns, so only onUpdate, which posts this tracker as a sticky event, may use it.
 */
package app.screen;

import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import app.meta.Meta.Viewport.Orientation;
import app.geometry.Size;
import app.lifecycle.Listener;
import org.greenrobot.eventbus.EventBus;

public class DisplaySizeTracker implements Listener, SizeSource {
	EventBus eventBus;

	private Orientation orientation;

	private Size size;

	DisplaySizeTracker(Display display, OrientationSource orientationSource) {
		// Both fields start null, so this first update stores the measured values as long as the
		// orientation is not null.
		update(computeSize(display), orientationSource.getOrientation());
	}

	private Size computeSize(Display display) {
		DisplayMetrics displayMetrics = new DisplayMetrics();

		// getRealMetrics, available from API 17, reports the full display; older versions fall
		// back to getMetrics, which can report a smaller area.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			display.getRealMetrics(displayMetrics);
		} else {
			display.getMetrics(displayMetrics);
		}

		return Size.of(displayMetrics.widthPixels, displayMetrics.heightPixels);
	}

	@Override public Size getSize() {
		return size;
	}

	@Override public void onUpdate() {
		eventBus.postSticky(this);
	}

	// Stores the new values only when both the size and the orientation differ from the stored ones
	void update(Size size, Orientation orientation) {
		if (!size.equals(this.size) && orientation != this.orientation) {
			this.size = size;
			this.orientation = orientation;
		}
	}
}
