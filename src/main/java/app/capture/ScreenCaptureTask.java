/*
 * Captures the visible screen as ARGB frames. When the window has drawn since the last check or
 * overlays exist, it redraws the window, toasts, dialogs and overlay bitmap. It then copies the
 * pixels and submits the processor to the executor. Otherwise it sends the last pixel buffer
 * again. Failures and skipped runs end in onFinished on the listener.
 */
package app.capture;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.salesforce.android.sos.video.VideoActivity;

import app.events.ViewFactory;
import app.events.activity.ActivityProvider;
import app.geometry.Size;
import app.suspension.Suspendable;
import common.logging.Logger;
import common.logging.LoggerFactory;
import sdk.sos.session.SosConfiguration;
import session.SessionState;
import session.SessionStateProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Inject;

public class ScreenCaptureTask implements RenderTask {

	private static final Logger LOG = LoggerFactory.getLogger(ScreenCaptureTask.class);

	@Inject ViewFactory sessionManager;
	@Inject Suspendable stateChecker;
	@Inject PreDrawTracker preDrawTracker;
	@Inject Executor executor;
	@Inject ActivityProvider activityProvider;
	@Inject BitmapCapture overlay;
	@Inject WindowOverlays readiness;
	@Inject SosConfiguration settings;
	@Inject SessionStateProvider stateManager;
	private int top;
	private Size dimensions;
	private CaptureListener listener;
	private Canvas canvas;
	private Bitmap bitmap;
	private int[] pixels;
	/**
	 * Only the first error in a run of failures is logged; a success resets the flag, so three
	 * failures in a row log once.
	 */
	private boolean errorLogged;
	private Runnable processor;

	ScreenCaptureTask() {
	}

	private void drawOverlays() {
		CaptureRenderer.renderToasts(readiness, canvas);
		CaptureRenderer.renderDialogs(readiness, canvas);
	}

	private void captureScreen(final Activity activity) {
		// Check if we need a capture right now
		if (listener == null) {
			return;
		}

		// Render the activity's window into the canvas
		try {
			drawActivityWindow(activity);
			errorLogged = false;
		} catch (Exception e) {
			if (!errorLogged) {
				LOG.e("Unable to capture screen", e);
				errorLogged = true;
			}
			listener.onFinished();
			return;
		}

		// Overlays are drawn after the window so they end up on top of it, and before the pixel
		// copy so the buffer includes them.
		drawOverlays();

		// Draw overlaying image
		if (overlay.isDrawable()) {
			overlay.drawTo(canvas);
		}

		// Copy pixels from the bitmap
		copyPixels();

		try {
			executor.execute(processor);
		} catch (RejectedExecutionException e) {
			LOG.e("Unable to process screen capture. {}", e.getMessage());
			listener.onFinished();
		}
	}

	private void copyPixels() {
		if (bitmap == null) {
			return;
		}

		// Copy the captured region into the pixel buffer
		bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, top, dimensions.getWidth(), dimensions.getHeight());
	}

	@SuppressLint("NewApi")
	private void drawActivityWindow(final Activity activity) {
		View decorView = activity.getWindow().getDecorView();
		decorView.draw(canvas);
	}

	@Override
	public void run() {
		if (listener == null) {
			return;
		}

		Activity activity = activityProvider.getActivity();
		// No activity, a suspended or paused session, or the video screen means nothing is
		// captured; onFinished keeps the schedule going.
		if (activity == null || stateChecker.isSuspended() || stateManager.getCurrentState() == SessionState.PAUSED || activity instanceof VideoActivity) {
			listener.onFinished();
			return;
		}

		if (preDrawTracker.consumeDrawFlag() || !readiness.isEmpty()) {
			captureScreen(activity);
		} else {
			// With no new draw and no overlays, the earlier buffer is sent again without
			// redrawing.
			listener.onFrame(new CaptureData<>(pixels, PixelFormat.ARGB, dimensions));
		}
	}

}
