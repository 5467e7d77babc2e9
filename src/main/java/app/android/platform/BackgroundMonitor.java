package app.android.platform;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.lifecycle.ActivityLifecycleMonitor;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Watches activity changes to determine when an application has gone into the
 * background.
 */
public class BackgroundMonitor implements ActivityLifecycleMonitor.ResumedListener, ActivityLifecycleMonitor.PausedListener {
	/**
	 * Called only when the state actually flips.
	 */
	public interface BackgroundListener {
		void onBackgroundChange(boolean inBackground);
	}
	private final Set<BackgroundListener> listeners;
	private boolean inBackground;
	private final ActivityLifecycleMonitor lifecycle;
	private final Handler handler;

	public static BackgroundMonitor create(ActivityLifecycleMonitor lifecycle) {
		// The handler runs on the main looper, so the deferred check runs on the main thread.
		return new BackgroundMonitor(lifecycle, new Handler(Looper.getMainLooper()));
	}

	BackgroundMonitor(ActivityLifecycleMonitor lifecycle, final Handler handler) {
		listeners = Collections.newSetFromMap(new ConcurrentHashMap<BackgroundListener, Boolean>());
		inBackground = false;
		this.lifecycle = lifecycle;
		this.handler = handler;
	}

	private void setBackground(boolean inBackground) {
		// Repeated pauses or resumes do not renotify listeners when the state is unchanged.
		if (this.inBackground != inBackground) {
			this.inBackground = inBackground;
			for (BackgroundListener listener : listeners) {
				listener.onBackgroundChange(inBackground);
			}
		}
	}

	void refreshBackgroundState() {
		// This only ever moves into background; leaving background happens only on a resume.
		if (lifecycle.getTopActivity() == null) {
			setBackground(true);
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		setBackground(false);
	}

	/**
	 * Adds a listener to this object.
	 */
	public void addListener(BackgroundListener listener) {
		listeners.add(listener);
	}

	/**
	 * Posting defers the top-activity check until after the current main-thread task. The check
	 * then sees the activity stack after this pause has been handled, not during it.
	 */
	@Override
	public void onActivityPaused(Activity activity) {
		// Check the top activity later, once the handler gets to this task.
		handler.post(new Runnable() {
			@Override
			public void run() {
				refreshBackgroundState();
			}
		});

	}

	/**
	 * Removes a listener from this object.
	 */
	public void removeListener(BackgroundListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Whether or not the application is currently in the background.
	 */
	public boolean isInBackground() {
		return inBackground;
	}

	/**
	 * Starts listening for activity changes.
	 */
	public void start() {
		// Seeds the state without notifying listeners. Listeners learn of changes only after this
		// point.
		inBackground = lifecycle.getTopActivity() == null;
		// The casts select the listener-type overload, since this class implements both
		// interfaces.
		lifecycle.addListener((ActivityLifecycleMonitor.ResumedListener) this);
		lifecycle.addListener((ActivityLifecycleMonitor.PausedListener) this);
	}

	/**
	 * Stops listening for activity changes.
	 */
	public void stop() {
		lifecycle.removeListener((ActivityLifecycleMonitor.ResumedListener)this);
		lifecycle.removeListener((ActivityLifecycleMonitor.PausedListener)this);
	}
}
