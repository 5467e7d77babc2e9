/*
 * Fills the four injected fields of CameraFrameTask from the providers given at construction. Each
 * field gets the value of one get() call made at injection time, so the task keeps those objects
 * rather than the providers themselves.
 */
package app.capture;

import app.camera.preview.CameraPreview;
import app.events.ViewFactory;
import dagger.MembersInjector;
import sdk.sos.session.SosConfiguration;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class CameraFrameTaskMembersInjector implements MembersInjector<CameraFrameTask> {
	/**
	 * One provider per injected field of CameraFrameTask, in the same order as the fields.
	 */
	private final Provider<ViewFactory> sessionManagerProvider;
	private final Provider<CameraPreview> captureSourceProvider;
	private final Provider<Executor> executorProvider;
	private final Provider<SosConfiguration> settingsProvider;

	public CameraFrameTaskMembersInjector(Provider<ViewFactory> sessionManagerProvider,
	                                      Provider<CameraPreview> captureSourceProvider,
	                                      Provider<Executor> executorProvider,
	                                      Provider<SosConfiguration> settingsProvider) {
		this.sessionManagerProvider = sessionManagerProvider;
		this.captureSourceProvider = captureSourceProvider;
		this.executorProvider = executorProvider;
		this.settingsProvider = settingsProvider;
	}

	@Override
	public void injectMembers(CameraFrameTask instance) {
		// A null task is rejected with NullPointerException before any provider is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.sessionManager = sessionManagerProvider.get();
		instance.captureSource = captureSourceProvider.get();
		instance.executor = executorProvider.get();
		instance.settings = settingsProvider.get();
	}

	/**
	 * Static entry point that wraps the four providers in a new injector. The argument order must
	 * match the constructor, which matches the fields set in injectMembers.
	 */
	public static MembersInjector<CameraFrameTask> create(Provider<ViewFactory> sessionManagerProvider,
	                                                      Provider<CameraPreview> captureSourceProvider,
	                                                      Provider<Executor> executorProvider,
	                                                      Provider<SosConfiguration> settingsProvider) {
		return new CameraFrameTaskMembersInjector(sessionManagerProvider, captureSourceProvider, executorProvider, settingsProvider);
	}
}
