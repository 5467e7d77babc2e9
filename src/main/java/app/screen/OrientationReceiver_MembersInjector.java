/*
 * Fills an OrientationReceiver's fields from providers: first whatever the supertype injector sets
 * on the BroadcastReceiver part, then eventBus and context. A null target is rejected before any
 * provider is read.
 */
package app.screen;

import android.content.BroadcastReceiver;
import android.content.Context;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class OrientationReceiver_MembersInjector implements MembersInjector<OrientationReceiver> {
	private final MembersInjector<BroadcastReceiver> supertypeInjector;

	private final Provider<EventBus> eventBusProvider;

	private final Provider<Context> contextProvider;

	public OrientationReceiver_MembersInjector(
			MembersInjector<BroadcastReceiver> supertypeInjector,
			Provider<EventBus> eventBusProvider,
			Provider<Context> contextProvider) {
		this.supertypeInjector = supertypeInjector;
		this.eventBusProvider = eventBusProvider;
		this.contextProvider = contextProvider;
	}

	public static MembersInjector<OrientationReceiver> create(
			MembersInjector<BroadcastReceiver> supertypeInjector,
			Provider<EventBus> eventBusProvider,
			Provider<Context> contextProvider) {
		return new OrientationReceiver_MembersInjector(supertypeInjector, eventBusProvider,
				contextProvider);
	}

	@Override
	public void injectMembers(OrientationReceiver instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The supertype injector runs first, so the receiver's own fields are assigned after it.
		supertypeInjector.injectMembers(instance);
		instance.eventBus = eventBusProvider.get();
		// context has to be set before getOrientation or onUpdate is called, because both read it
		// without a null check.
		instance.context = contextProvider.get();
	}
}
