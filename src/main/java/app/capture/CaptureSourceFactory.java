/*
 * Supplies the CameraPreview binding by passing a LegacyCameraPreview from its provider through
 * CaptureModule.createCaptureSource, which returns it unchanged. Anything that asks for a
 * CameraPreview therefore gets the legacy implementation.
 */
package app.capture;

import app.camera.preview.CameraPreview;
import app.camera.preview.LegacyCameraPreview;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptureSourceFactory implements Factory<CameraPreview> {
	private final CaptureModule module;
	private final Provider<LegacyCameraPreview> captureSourceProvider;

	public CaptureSourceFactory(CaptureModule module, Provider<LegacyCameraPreview> captureSourceProvider) {
		this.module = module;
		this.captureSourceProvider = captureSourceProvider;
	}

	@Override
	public CameraPreview get() {
		CameraPreview provided = module.createCaptureSource(captureSourceProvider.get());
		// The module method is not marked nullable, so a null result fails here with
		// NullPointerException instead of being injected.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}

	public static Factory<CameraPreview> create(CaptureModule module, Provider<LegacyCameraPreview> captureSourceProvider) {
		return new CaptureSourceFactory(module, captureSourceProvider);
	}
}
