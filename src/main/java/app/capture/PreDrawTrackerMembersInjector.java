/*
 * Sets the event bus and activity provider of PreDrawTracker from one get() each on the stored
 * providers at injection time. The constructor and the static create method take the providers in
 * that order.
 */
package app.capture;

import app.events.activity.ActivityProvider;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;

import javax.inject.Provider;

public final class PreDrawTrackerMembersInjector implements MembersInjector<PreDrawTracker> {
	private final Provider<EventBus> eventBusProvider;
	private final Provider<ActivityProvider> activityProviderProvider;

	public PreDrawTrackerMembersInjector(Provider<EventBus> eventBusProvider,
	                                     Provider<ActivityProvider> activityProviderProvider) {
		this.eventBusProvider = eventBusProvider;
		this.activityProviderProvider = activityProviderProvider;
	}

	@Override
	public void injectMembers(PreDrawTracker instance) {
		// A null tracker fails with NullPointerException before either provider is called.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.eventBus = eventBusProvider.get();
		// The tracker keeps this provider's result and asks it for the current activity on each
		// onUpdate.
		instance.activityProvider = activityProviderProvider.get();
	}

	public static MembersInjector<PreDrawTracker> create(Provider<EventBus> eventBusProvider,
	                                                     Provider<ActivityProvider> activityProviderProvider) {
		return new PreDrawTrackerMembersInjector(eventBusProvider, activityProviderProvider);
	}
}
