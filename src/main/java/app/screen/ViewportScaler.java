/*
 * Derives a uniform scale from the screen size and orientation, aiming at a portrait height of 640
 * with a width rounded down to a multiple of 16, then uses it to convert sizes, points and pixel
 * counts. The constructor reads its sources once; onUpdate posts the scaler as a sticky event
 * through the injected eventBus.
 */
package app.screen;

import app.meta.Meta.Viewport.Orientation;
import app.geometry.Coordinate;
import app.geometry.Scale;
import app.geometry.Size;
import app.lifecycle.Listener;
import org.greenrobot.eventbus.EventBus;

public class ViewportScaler implements Listener {
	private static final Scale DEFAULT_SCALE = Scale.uniform(0.2f);

	EventBus eventBus;

	private Size screenSize;

	private Size viewportSize;

	private int topOffset;

	private Scale scale;

	private Scale inverseScale;

	public ViewportScaler(SizeSource sizeSource, Insets insets, OrientationSource orientationSource) {
		// The orientation update has to run first: the insets update reads scale through scaleSize
		// and scaleToPixels, which would throw on a null scale.
		update(sizeSource.getSize(), orientationSource.getOrientation());
		update(insets.getSize(), insets.getWidth(), insets.getHeight());
	}

	// Truncates to a whole number of pixels and rounds down to a multiple of 16
	static int roundDown(float pixels) {
		int tmp = (int) pixels;
		// Negative input moves toward zero: -20.5 becomes -20, -20 % 16 is -4, and the result is
		// -16.
		return tmp - (tmp % 16);
	}

	private void update(Size windowSize, int leftOffset, int topOffset) {
		viewportSize = windowSize.scale(DEFAULT_SCALE);
		screenSize = scaleSize(windowSize);
		this.topOffset = scaleToPixels(leftOffset);

		scaleToPixels(topOffset);
	}

	// Scales so that the portrait height becomes 640 pixels, with the width a multiple of 16
	private void update(Size windowSize, Orientation orientation) {
		if (orientation == Orientation.LANDSCAPE) {
			windowSize = windowSize.transpose();
		}

		// Example: a 1080x1920 portrait window gives 640 / 1920 * 1080 = 360, rounded down to 352,
		// so the scale is 352 / 1080, about 0.326, and the height comes to about 626 rather than
		// exactly 640.
		int width = roundDown(((float) 640 / windowSize.getHeight()) * windowSize.getWidth());
		Scale aScale = Scale.uniform(((float) width) / windowSize.getWidth());

		scale = aScale;
		inverseScale = aScale.invert();
	}

	int scaleToPixels(int npixels) {
		// Only the x factor is read, which is enough because every scale stored here comes from
		// Scale.uniform.
		return Math.round(scale.getXScale() * npixels);
	}

	public Coordinate scalePoint(Coordinate point) {
		return Coordinate.of(scaleToPixels(point.getX()), scaleToPixels(point.getY()));
	}

	public Size scaleSize(Size size) {
		return size.scale(getScale());
	}

	// Scales the source by the larger of the two ratios so that it covers the target
	public Size fit(Size source, Size target) {
		float scaleX = ((float) target.getWidth()) / source.getWidth();
		float scaleY = ((float) target.getHeight()) / source.getHeight();
		// Example: a 100x50 source and a 200x200 target give ratios 2 and 4, so both sides use 4,
		// giving 400x200; the products are truncated to int.
		int width = (scaleX < scaleY) ? (int) (source.getWidth() * scaleY) : (int) (source.getWidth()
				* scaleX);
		int height = (scaleX < scaleY) ? (int) (source.getHeight() * scaleY) : (int) (source.getHeight()
				* scaleX);

		return Size.of(width, height);
	}

	@Override public void onUpdate() {
		eventBus.postSticky(this);
	}

	public int getTopOffset() {
		return topOffset;
	}

	public Size getScreenSize() {
		return screenSize;
	}

	public Size getViewportSize() {
		return viewportSize;
	}

	public Scale getScale() {
		return scale;
	}

	public Scale getInverseScale() {
		return inverseScale;
	}
}
