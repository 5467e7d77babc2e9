/*
 * Immutable event holding a Size with top and left offsets. Two events are equal when their sizes
 * are equal or both null and both offsets match, and hashCode combines the same three values.
 */
package app.screen;

import app.geometry.Size;

public class WindowSizeChangedEvent {
	private final Size size;

	private final int topOffset;

	private final int leftOffset;

	/**
	 * The second argument is the top offset and the third the left; both are int, so swapping them
	 * still compiles.
	 */
	public WindowSizeChangedEvent(Size size, int topOffset, int leftOffset) {
		this.size = size;
		this.topOffset = topOffset;
		this.leftOffset = leftOffset;
	}

	public int getLeftOffset() {
		return this.leftOffset;
	}

	protected boolean canEqual(Object other) {
		return other instanceof WindowSizeChangedEvent;
	}

	public int getTopOffset() {
		return this.topOffset;
	}

	public Size getSize() {
		return this.size;
	}

	@Override public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof WindowSizeChangedEvent)) {
			return false;
		}
		WindowSizeChangedEvent other = (WindowSizeChangedEvent) o;
		// Asking the other object lets a subclass refuse equality, which keeps the result the same
		// in both directions.
		if (!other.canEqual(this)) {
			return false;
		}
		Size this$windowSize = this.getSize();
		Size other$windowSize = other.getSize();
		if (this$windowSize == null ? other$windowSize != null : !this$windowSize.equals(other$windowSize)) {
			return false;
		}
		if (this.getTopOffset() != other.getTopOffset()) {
			return false;
		}
		if (this.getLeftOffset() != other.getLeftOffset()) {
			return false;
		}
		return true;
	}

	@Override public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Size $windowSize = this.getSize();
		// Example: a null size with both offsets 0 hashes to ((1 * 59 + 43) * 59 + 0) * 59 + 0 =
		// 355062.
		result = result * PRIME + ($windowSize == null ? 43 : $windowSize.hashCode());
		result = result * PRIME + this.getTopOffset();
		result = result * PRIME + this.getLeftOffset();
		return result;
	}

	@Override public String toString() {
		return "ScreenEvent.WindowSizeChanged(mWindowSize=" + this.getSize() + ", mTopOffset=" + this.getTopOffset() + ", mLeftOffset=" + this.getLeftOffset() + ")";
	}
}
