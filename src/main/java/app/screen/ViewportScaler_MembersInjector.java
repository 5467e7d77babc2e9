/*
 * Assigns the eventBus field of an existing ViewportScaler from a provider and throws
 * NullPointerException for a null target.
 */
package app.screen;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class ViewportScaler_MembersInjector implements MembersInjector<ViewportScaler> {
	private final Provider<EventBus> eventBusProvider;

	public ViewportScaler_MembersInjector(Provider<EventBus> eventBusProvider) {
		this.eventBusProvider = eventBusProvider;
	}

	public static MembersInjector<ViewportScaler> create(Provider<EventBus> eventBusProvider) {
		return new ViewportScaler_MembersInjector(eventBusProvider);
	}

	@Override
	public void injectMembers(ViewportScaler instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Until this runs, the scaler's onUpdate would throw, because it posts through eventBus.
		instance.eventBus = eventBusProvider.get();
	}
}
