/*
 * Immutable event holding one Orientation, posted by OrientationReceiver after a configuration
 * change. Equality and hashing look only at that orientation, so two events for the same
 * orientation are equal.
 */
package app.screen;

import app.meta.Meta.Viewport.Orientation;

public class OrientationChangeEvent {
	private final Orientation orientation;

	public OrientationChangeEvent(Orientation orientation) {
		this.orientation = orientation;
	}

	public Orientation getOrientation() {
		return this.orientation;
	}

	/**
	 * A subclass that adds state can override this to return false, which keeps equals symmetric
	 * between it and this class.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof OrientationChangeEvent;
	}

	@Override public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof OrientationChangeEvent)) {
			return false;
		}
		OrientationChangeEvent other = (OrientationChangeEvent) o;
		if (!other.canEqual((Object) this)) {
			return false;
		}
		Orientation this$orientation = this.getOrientation();
		Orientation other$orientation = other.getOrientation();
		if (this$orientation == null ? other$orientation != null : !this$orientation.equals(other$orientation)) {
			return false;
		}
		return true;
	}

	@Override public int hashCode() {
		int PRIME = 59;
		int result = 1;
		Orientation $orientation = this.getOrientation();
		// A null orientation adds 43, so an event with no orientation hashes to 1 * 59 + 43 = 102.
		result = result * PRIME + ($orientation == null ? 43 : $orientation.hashCode());
		return result;
	}

	@Override public String toString() {
		return "ScreenEvent.OrientationChange(mOrientation=" + this.getOrientation() + ")";
	}
}
