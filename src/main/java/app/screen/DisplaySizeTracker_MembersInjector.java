package app.screen;

import dagger.MembersInjector;
import e.a.a.c_2;
import javax.inject.Provider;

public final class DisplaySizeTracker_MembersInjector implements MembersInjector<DisplaySizeTracker> {
	private final Provider<c_2> eventBusProvider;

	public DisplaySizeTracker_MembersInjector(Provider<c_2> eventBusProvider) {
		this.eventBusProvider = eventBusProvider;
	}

	public static MembersInjector<DisplaySizeTracker> create(Provider<c_2> eventBusProvider) {
		return new DisplaySizeTracker_MembersInjector(eventBusProvider);
	}

	/**
	 * Overwrites eventBus with a fresh provider value on each call. A null instance is rejected
	 * with NullPointerException before anything is set.
	 */
	@Override
	public void injectMembers(DisplaySizeTracker instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.eventBus = eventBusProvider.get();
	}
}
