package app.screen;

import dagger.MembersInjector;
import e.a.a.c_2;
import javax.inject.Provider;

public final class ViewportScaler_MembersInjector implements MembersInjector<ViewportScaler> {
	private final Provider<c_2> eventBusProvider;

	public ViewportScaler_MembersInjector(Provider<c_2> eventBusProvider) {
		this.eventBusProvider = eventBusProvider;
	}

	public static MembersInjector<ViewportScaler> create(Provider<c_2> eventBusProvider) {
		return new ViewportScaler_MembersInjector(eventBusProvider);
	}

	@Override
	public void injectMembers(ViewportScaler instance) {
		// Rejects a null instance, then sets eventBus, which onUpdate needs. Calling onUpdate
		// before this runs fails.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.eventBus = eventBusProvider.get();
	}
}
