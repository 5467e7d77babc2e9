/*
 * Tells the capture code whether the current activity's window has drawn since the last check.
 * onUpdate publishes the tracker and attaches it as a pre-draw listener to the current activity's
 * view tree. Each pre-draw sets a flag that consumeDrawFlag reads and clears.
 */
package app.capture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewTreeObserver;

import app.events.activity.ActivityProvider;
import app.geometry.WeakActivity;
import app.lifecycle.Listener;
import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

public class PreDrawTracker implements Listener, ViewTreeObserver.OnPreDrawListener {

	@Inject EventBus eventBus;
	@Inject ActivityProvider activityProvider;
	private WeakActivity activityRef = WeakActivity.getEmpty();
	/**
	 * Starts true, and is reset to true on each tracked activity, so the next check triggers a
	 * capture.
	 */
	private boolean drawPending = true;

	PreDrawTracker() {
	}

	@SuppressWarnings("deprecation")
	private void trackActivity(Activity activity) {
		this.drawPending = true;
		// Keep track of the activity
		final Activity currentActivity = activityRef.get();
		// The same activity already has the listener attached, so adding it again is skipped.
		if (currentActivity == activity) {
			return;
		}
		// Remove old listener
		if (currentActivity != null) {
			observerOf(currentActivity).removeOnPreDrawListener(this);
		}
		// Create new listener
		observerOf(activity).addOnPreDrawListener(this);
		activityRef = WeakActivity.of(activity);
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	private ViewTreeObserver observerOf(Activity activity) {
		return activity.getWindow().getDecorView().getViewTreeObserver();
	}

	@Override
	public void onUpdate() {
		this.eventBus.postSticky(this);
		if (this.activityProvider.getActivity() != null) {
			trackActivity(activityProvider.getActivity());
		}
	}

	/**
	 * Reads and clears the flag: after one pre-draw the first call returns true, and later calls
	 * return false until another pre-draw.
	 */
	boolean consumeDrawFlag() {
		boolean result = this.drawPending;
		this.drawPending = false;
		return result;
	}

	@Override
	public boolean onPreDraw() {
		this.drawPending = true;
		return true;
	}
}
