/*
 * Runs one camera capture step. While the camera preview is running, it submits the processor to
 * the injected executor. In every other case it reports to the listener that the step finished, so
 * the caller can schedule the next one.
 */
package app.capture;

import app.camera.preview.CameraPreview;
import app.events.ViewFactory;
import common.logging.Logger;
import common.logging.LoggerFactory;
import sdk.sos.session.SosConfiguration;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import javax.inject.Inject;

public class CameraFrameTask implements RenderTask {

	private static final Logger LOG = LoggerFactory.getLogger(CameraFrameTask.class);

	@Inject ViewFactory sessionManager;
	@Inject CameraPreview captureSource;
	@Inject Executor executor;
	@Inject SosConfiguration settings;
	private CaptureListener listener;
	private Runnable processor;

	CameraFrameTask() {
	}

	@Override
	public void run() {
		if (listener == null) {
			return;
		}

		if (captureSource.isRunning()) {
			try {
				executor.execute(processor);
			} catch (RejectedExecutionException e) {
				LOG.e("Unable to process camera frames. {}", e.getMessage());
				listener.onFinished();
			}
		} else {
			listener.onFinished();
		}
	}

}
