/*
 * Fills the three injected fields of SharingStateMonitor, each from one get() on the matching
 * provider at injection time. The constructor and the static create method keep the providers in
 * the order the fields are assigned.
 */
package app.capture;

import app.camera.preview.CameraAvailability;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import sdk.sos.session.SosConfiguration;

import javax.inject.Provider;

public final class SharingStateMonitorMembersInjector implements MembersInjector<SharingStateMonitor> {
	private final Provider<EventBus> eventBusProvider;
	private final Provider<SosConfiguration> settingsProvider;
	private final Provider<CameraAvailability> projectionDetectorProvider;

	public SharingStateMonitorMembersInjector(Provider<EventBus> eventBusProvider,
	                                          Provider<SosConfiguration> settingsProvider,
	                                          Provider<CameraAvailability> projectionDetectorProvider) {
		this.eventBusProvider = eventBusProvider;
		this.settingsProvider = settingsProvider;
		this.projectionDetectorProvider = projectionDetectorProvider;
	}

	@Override
	public void injectMembers(SharingStateMonitor instance) {
		// A null target is rejected with NullPointerException before any provider runs.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.eventBus = eventBusProvider.get();
		instance.settings = settingsProvider.get();
		// The monitor later asks this availability object about preview support and preferred
		// facing, so the instance chosen here is the source of those answers.
		instance.projectionDetector = projectionDetectorProvider.get();
	}

	/**
	 * Equivalent to the constructor; returns the injector typed as MembersInjector.
	 */
	public static MembersInjector<SharingStateMonitor> create(Provider<EventBus> eventBusProvider,
	                                                          Provider<SosConfiguration> settingsProvider,
	                                                          Provider<CameraAvailability> projectionDetectorProvider) {
		return new SharingStateMonitorMembersInjector(eventBusProvider, settingsProvider, projectionDetectorProvider);
	}

}
