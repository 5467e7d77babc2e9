/*
 * Paces repeated captures. scheduleCapture posts the capture task to the handler after a 200 ms
 * delay. The task reports back through onFrame or onFinished, which clear the in-flight flag and
 * schedule the next run. Frames reach the frame listener only while capture is enabled and a
 * listener is set. onUpdate publishes this scheduler as a sticky event.
 */
package app.capture;

import android.os.Handler;

import app.events.SampleSink;
import app.events.activity.ActivityProvider;
import app.lifecycle.Listener;
import app.screen.ViewportScaler;
import common.logging.Logger;
import common.logging.LoggerFactory;
import org.greenrobot.eventbus.EventBus;
import sdk.sos.session.SosConfiguration;
import session.SessionStateProvider;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;
import javax.inject.Provider;

public class CaptureScheduler implements Listener, CaptureListener, SampleSink.SinkMarker {

	private static final Logger LOG = LoggerFactory.getLogger(CaptureScheduler.class);

	@Inject EventBus eventBus;
	@Inject ActivityProvider activityProvider;
	@Inject ViewportScaler displaySettings;
	@Inject SosConfiguration settings;
	@Inject Provider<ScreenCaptureTask> screenCaptureProvider;
	@Inject Provider<CameraFrameTask> cameraFrameProvider;
	@Inject FrameRenderer frameSink;
	@Inject SharingStateSource sharingState;
	@Inject Handler handler;
	@Inject SessionStateProvider stateManager;

	private int delayMillis = 200;
	private RenderTask captureTask;
	private boolean enabled = false;
	private CaptureScheduler.FrameListener frameListener;
	/**
	 * True from scheduling until the task reports back, which keeps at most one capture pending.
	 */
	private AtomicBoolean inFlight = new AtomicBoolean(false);

	CaptureScheduler() {
	}

	private void dispatchFrame(CaptureData frame) {
		if (this.enabled && frameListener != null) {
			frameListener.onCapture(frame);
		}
	}

	private void scheduleCapture() {
		if (inFlight.get()) {
			LOG.d("(Delayed) Multiple captures active.");
			return;
		}

		inFlight.set(true);
		// Removing any queued copy first makes the delay restart from now. For example, a frame at
		// time t leads to the next run at t + 200 ms.
		handler.removeCallbacks(captureTask);
		handler.postDelayed(captureTask, delayMillis);
	}

	@Override
	public void onUpdate() {
		eventBus.postSticky(this);
	}

	public void setFrameListener(CaptureScheduler.FrameListener frameListener) {
		this.frameListener = frameListener;
	}

	@Override
	public void onFrame(CaptureData frame) {
		dispatchFrame(frame);

		// Schedule next capture frame
		inFlight.set(false);
		scheduleCapture();
	}

	@Override
	public void onFinished() {
		// Schedule next capture frame
		inFlight.set(false);
		scheduleCapture();
	}

	public interface FrameListener {
		void onCapture(CaptureData frame);
	}

}
