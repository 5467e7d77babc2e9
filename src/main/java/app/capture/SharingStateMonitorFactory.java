package app.capture;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new SharingStateMonitor on every get(). Construction comes first, then injection of
 * its event bus, configuration and camera availability, so separate calls give monitors with
 * separate sharing state.
 */
public final class SharingStateMonitorFactory implements Factory<SharingStateMonitor> {
	private final MembersInjector<SharingStateMonitor> membersInjector;

	public SharingStateMonitorFactory(MembersInjector<SharingStateMonitor> membersInjector) {
		this.membersInjector = membersInjector;
	}

	@Override
	public SharingStateMonitor get() {
		SharingStateMonitor instance = new SharingStateMonitor();
		membersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<SharingStateMonitor> create(MembersInjector<SharingStateMonitor> membersInjector) {
		return new SharingStateMonitorFactory(membersInjector);
	}
}
