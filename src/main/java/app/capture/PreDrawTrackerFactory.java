package app.capture;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Creates a new PreDrawTracker on every get(). The package-private constructor runs first, then
 * the members injector sets the event bus and activity provider before the tracker is returned.
 */
public final class PreDrawTrackerFactory implements Factory<PreDrawTracker> {
	private final MembersInjector<PreDrawTracker> membersInjector;

	public PreDrawTrackerFactory(MembersInjector<PreDrawTracker> membersInjector) {
		this.membersInjector = membersInjector;
	}

	@Override
	public PreDrawTracker get() {
		PreDrawTracker instance = new PreDrawTracker();
		membersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<PreDrawTracker> create(MembersInjector<PreDrawTracker> membersInjector) {
		return new PreDrawTrackerFactory(membersInjector);
	}
}
