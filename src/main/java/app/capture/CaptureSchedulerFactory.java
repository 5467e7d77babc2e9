/*
 * Creates a new CaptureScheduler on every get() by calling its package-private constructor. It
 * then injects all the annotated fields through the supplied members injector before returning the
 * scheduler.
 */
package app.capture;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CaptureSchedulerFactory implements Factory<CaptureScheduler> {
	private final MembersInjector<CaptureScheduler> membersInjector;

	public CaptureSchedulerFactory(MembersInjector<CaptureScheduler> membersInjector) {
		this.membersInjector = membersInjector;
	}

	@Override
	public CaptureScheduler get() {
		CaptureScheduler instance = new CaptureScheduler();
		membersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<CaptureScheduler> create(MembersInjector<CaptureScheduler> membersInjector) {
		return new CaptureSchedulerFactory(membersInjector);
	}
}
