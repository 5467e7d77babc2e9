/*
 * Fills the ten injected fields of CaptureScheduler. Eight fields receive one object, taken from
 * their provider at injection time. The two task fields instead receive the Provider itself, so
 * the scheduler can ask for a fresh ScreenCaptureTask or CameraFrameTask each time it calls get().
 * The constructor and the static create method take the providers in the same order as the fields
 * are assigned.
 */
package app.capture;

import android.os.Handler;

import app.events.activity.ActivityProvider;
import app.screen.ViewportScaler;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import sdk.sos.session.SosConfiguration;
import session.SessionStateProvider;

import javax.inject.Provider;

public final class CaptureSchedulerMembersInjector implements MembersInjector<CaptureScheduler> {
	/**
	 * The providers are kept rather than their values, so each injectMembers call resolves the
	 * dependencies anew for the instance it is given.
	 */
	private final Provider<EventBus> eventBusProvider;
	private final Provider<ActivityProvider> activityProviderProvider;
	private final Provider<ViewportScaler> displaySettingsProvider;
	private final Provider<SosConfiguration> settingsProvider;
	private final Provider<ScreenCaptureTask> screenCaptureProvider;
	private final Provider<CameraFrameTask> cameraFrameProvider;
	private final Provider<FrameRenderer> frameSinkProvider;
	private final Provider<SharingStateSource> sharingStateProvider;
	private final Provider<Handler> handlerProvider;
	private final Provider<SessionStateProvider> stateManagerProvider;

	/**
	 * Stores each provider unchanged; nothing is resolved until injectMembers runs.
	 */
	public CaptureSchedulerMembersInjector(Provider<EventBus> eventBusProvider,
	                                       Provider<ActivityProvider> activityProviderProvider,
	                                       Provider<ViewportScaler> displaySettingsProvider,
	                                       Provider<SosConfiguration> settingsProvider,
	                                       Provider<ScreenCaptureTask> screenCaptureProvider,
	                                       Provider<CameraFrameTask> cameraFrameProvider,
	                                       Provider<FrameRenderer> frameSinkProvider,
	                                       Provider<SharingStateSource> sharingStateProvider,
	                                       Provider<Handler> handlerProvider,
	                                       Provider<SessionStateProvider> stateManagerProvider) {
		this.eventBusProvider = eventBusProvider;
		this.activityProviderProvider = activityProviderProvider;
		this.displaySettingsProvider = displaySettingsProvider;
		this.settingsProvider = settingsProvider;
		this.screenCaptureProvider = screenCaptureProvider;
		this.cameraFrameProvider = cameraFrameProvider;
		this.frameSinkProvider = frameSinkProvider;
		this.sharingStateProvider = sharingStateProvider;
		this.handlerProvider = handlerProvider;
		this.stateManagerProvider = stateManagerProvider;
	}

	@Override
	public void injectMembers(CaptureScheduler instance) {
		// A null target is rejected before any provider is touched, so no dependency is created
		// for it.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Resolved once here; the scheduler keeps this bus and publishes itself on it in onUpdate.
		instance.eventBus = eventBusProvider.get();
		instance.activityProvider = activityProviderProvider.get();
		instance.displaySettings = displaySettingsProvider.get();
		instance.settings = settingsProvider.get();
		// The provider itself is stored, so the scheduler decides when a task is obtained and may
		// obtain several.
		instance.screenCaptureProvider = screenCaptureProvider;
		// Same as the screen task: the scheduler gets the provider, not an instance of
		// CameraFrameTask.
		instance.cameraFrameProvider = cameraFrameProvider;
		instance.frameSink = frameSinkProvider.get();
		instance.sharingState = sharingStateProvider.get();
		// The scheduler posts capture tasks to whatever Handler this provider yields;
		// CaptureModule supplies a main-looper Handler for this type.
		instance.handler = handlerProvider.get();
		instance.stateManager = stateManagerProvider.get();
	}

	/**
	 * Convenience entry point, equivalent to calling the constructor with the same ten providers.
	 */
	public static MembersInjector<CaptureScheduler> create(Provider<EventBus> eventBusProvider,
	                                                       Provider<ActivityProvider> activityProviderProvider,
	                                                       Provider<ViewportScaler> displaySettingsProvider,
	                                                       Provider<SosConfiguration> settingsProvider,
	                                                       Provider<ScreenCaptureTask> screenCaptureProvider,
	                                                       Provider<CameraFrameTask> cameraFrameProvider,
	                                                       Provider<FrameRenderer> frameSinkProvider,
	                                                       Provider<SharingStateSource> sharingStateProvider,
	                                                       Provider<Handler> handlerProvider,
	                                                       Provider<SessionStateProvider> stateManagerProvider) {
		return new CaptureSchedulerMembersInjector(eventBusProvider, activityProviderProvider, displaySettingsProvider, settingsProvider, screenCaptureProvider, cameraFrameProvider, frameSinkProvider, sharingStateProvider, handlerProvider, stateManagerProvider);
	}
}
