/*
 * Creates an OrientationReceiver with its no-argument constructor and passes it to the members
 * injector before returning it.
 */
package app.screen;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OrientationReceiverFactory implements Factory<OrientationReceiver> {
	private final MembersInjector<OrientationReceiver> orientationReceiverMembersInjector;

	public OrientationReceiverFactory(
			MembersInjector<OrientationReceiver> orientationReceiverMembersInjector) {
		this.orientationReceiverMembersInjector = orientationReceiverMembersInjector;
	}

	public static Factory<OrientationReceiver> create(
			MembersInjector<OrientationReceiver> orientationReceiverMembersInjector) {
		return new OrientationReceiverFactory(orientationReceiverMembersInjector);
	}

	@Override
	public OrientationReceiver get() {
		// Each get() returns a new receiver; if two of them were registered, each broadcast would
		// post two events.
		OrientationReceiver instance = new OrientationReceiver();
		orientationReceiverMembersInjector.injectMembers(instance);
		return instance;
	}
}
