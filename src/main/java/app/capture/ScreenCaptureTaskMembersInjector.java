/*
 * Fills the nine injected fields of ScreenCaptureTask, each with the object that one get() call on
 * its provider yields at injection time. Unlike the CaptureScheduler injector, it hands over no
 * Provider, so the task keeps fixed collaborators. The constructor and the static create method
 * take the providers in the order injectMembers assigns them.
 */
package app.capture;

import app.events.ViewFactory;
import app.events.activity.ActivityProvider;
import app.suspension.Suspendable;
import dagger.MembersInjector;
import sdk.sos.session.SosConfiguration;
import session.SessionStateProvider;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class ScreenCaptureTaskMembersInjector implements MembersInjector<ScreenCaptureTask> {
	/**
	 * Providers are held rather than instances, so each injectMembers call can resolve its own
	 * objects.
	 */
	private final Provider<ViewFactory> sessionManagerProvider;
	private final Provider<Suspendable> stateCheckerProvider;
	private final Provider<PreDrawTracker> preDrawTrackerProvider;
	private final Provider<Executor> executorProvider;
	private final Provider<ActivityProvider> activityProviderProvider;
	private final Provider<BitmapCapture> overlayProvider;
	private final Provider<WindowOverlays> readinessProvider;
	private final Provider<SosConfiguration> settingsProvider;
	private final Provider<SessionStateProvider> stateManagerProvider;

	/**
	 * Only stores the providers; nothing is resolved until injectMembers runs.
	 */
	public ScreenCaptureTaskMembersInjector(Provider<ViewFactory> sessionManagerProvider,
	                                        Provider<Suspendable> stateCheckerProvider,
	                                        Provider<PreDrawTracker> preDrawTrackerProvider,
	                                        Provider<Executor> executorProvider,
	                                        Provider<ActivityProvider> activityProviderProvider,
	                                        Provider<BitmapCapture> overlayProvider,
	                                        Provider<WindowOverlays> readinessProvider,
	                                        Provider<SosConfiguration> settingsProvider,
	                                        Provider<SessionStateProvider> stateManagerProvider) {
		this.sessionManagerProvider = sessionManagerProvider;
		this.stateCheckerProvider = stateCheckerProvider;
		this.preDrawTrackerProvider = preDrawTrackerProvider;
		this.executorProvider = executorProvider;
		this.activityProviderProvider = activityProviderProvider;
		this.overlayProvider = overlayProvider;
		this.readinessProvider = readinessProvider;
		this.settingsProvider = settingsProvider;
		this.stateManagerProvider = stateManagerProvider;
	}

	@Override
	public void injectMembers(ScreenCaptureTask instance) {
		// A null task fails with NullPointerException before any provider is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.sessionManager = sessionManagerProvider.get();
		instance.stateChecker = stateCheckerProvider.get();
		// The task reads draw state only from this PreDrawTracker, so it sees draws only if this
		// same instance receives onUpdate and is attached to the activity.
		instance.preDrawTracker = preDrawTrackerProvider.get();
		// The executor that runs the processor after each successful copy.
		instance.executor = executorProvider.get();
		instance.activityProvider = activityProviderProvider.get();
		// The overlay bitmap source, drawn on top of the window when isDrawable() is true.
		instance.overlay = overlayProvider.get();
		// The overlay state source; a non-empty one forces a redraw even without a new pre-draw.
		instance.readiness = readinessProvider.get();
		instance.settings = settingsProvider.get();
		instance.stateManager = stateManagerProvider.get();
	}

	/**
	 * Static entry point, equivalent to calling the constructor with the same nine providers.
	 */
	public static MembersInjector<ScreenCaptureTask> create(Provider<ViewFactory> sessionManagerProvider,
	                                                        Provider<Suspendable> stateCheckerProvider,
	                                                        Provider<PreDrawTracker> preDrawTrackerProvider,
	                                                        Provider<Executor> executorProvider,
	                                                        Provider<ActivityProvider> activityProviderProvider,
	                                                        Provider<BitmapCapture> overlayProvider,
	                                                        Provider<WindowOverlays> readinessProvider,
	                                                        Provider<SosConfiguration> settingsProvider,
	                                                        Provider<SessionStateProvider> stateManagerProvider) {
		return new ScreenCaptureTaskMembersInjector(sessionManagerProvider, stateCheckerProvider, preDrawTrackerProvider, executorProvider, activityProviderProvider, overlayProvider, readinessProvider, settingsProvider, stateManagerProvider);
	}
}
