/*
 * Dagger module that supplies the capture package's dependencies. It provides the keyboard bitmap
 * decoded from resources, binds the camera preview and sharing state to their concrete classes,
 * and supplies a single-thread executor and a Handler on the main looper.
 */
package app.capture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import app.camera.preview.CameraPreview;
import app.camera.preview.LegacyCameraPreview;
import com.salesforce.android.sos.R;
import common.logging.Logger;
import common.logging.LoggerFactory;
import dagger.Module;
import dagger.Provides;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@Module
public class CaptureModule {
	private static final Logger LOG = LoggerFactory.getLogger(CaptureModule.class);

	@Provides
	Bitmap decodeKeyboardBitmap(Context context) {
		try {
			return BitmapFactory.decodeResource(context.getResources(), R.drawable.sos_keyboard);
		} catch (Exception e) {
			LOG.e("Could not load keyboard bitmap resource. {}", e.getMessage());
		}

		return null;
	}

	@Provides
	CameraPreview createCaptureSource(LegacyCameraPreview captureSource) {
		return captureSource;
	}

	@Provides
	SharingStateSource bindSharingState(SharingStateMonitor monitor) {
		return monitor;
	}

	@Provides
	Executor createExecutor() {
		// Each call creates a new executor that runs submitted tasks one at a time, in submission
		// order.
		return Executors.newSingleThreadExecutor();
	}

	@Provides
	Handler createHandler() {
		return new Handler(Looper.getMainLooper());
	}

}
