/*
 * Fills the eventBus field of an existing DisplaySizeTracker from a provider and rejects a null
 * target.
 */
package app.screen;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class DisplaySizeTracker_MembersInjector implements MembersInjector<DisplaySizeTracker> {
	private final Provider<EventBus> eventBusProvider;

	public DisplaySizeTracker_MembersInjector(Provider<EventBus> eventBusProvider) {
		this.eventBusProvider = eventBusProvider;
	}

	public static MembersInjector<DisplaySizeTracker> create(Provider<EventBus> eventBusProvider) {
		return new DisplaySizeTracker_MembersInjector(eventBusProvider);
	}

	@Override
	public void injectMembers(DisplaySizeTracker instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Writes the package-private field directly, so this class has to stay in the same package
		// as DisplaySizeTracker.
		instance.eventBus = eventBusProvider.get();
	}
}
