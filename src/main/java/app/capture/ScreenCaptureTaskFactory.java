/*
 * Creates a new ScreenCaptureTask on every get() by running the package-private constructor and
 * then injecting its fields. Each call therefore returns a separate, fully injected task with its
 * own buffers.
 */
package app.capture;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class ScreenCaptureTaskFactory implements Factory<ScreenCaptureTask> {
	private final MembersInjector<ScreenCaptureTask> membersInjector;

	public ScreenCaptureTaskFactory(MembersInjector<ScreenCaptureTask> membersInjector) {
		this.membersInjector = membersInjector;
	}

	@Override
	public ScreenCaptureTask get() {
		ScreenCaptureTask instance = new ScreenCaptureTask();
		membersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<ScreenCaptureTask> create(MembersInjector<ScreenCaptureTask> membersInjector) {
		return new ScreenCaptureTaskFactory(membersInjector);
	}
}
