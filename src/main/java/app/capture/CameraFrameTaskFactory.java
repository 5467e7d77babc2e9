/*
 * Builds CameraFrameTask instances for Dagger. Each get() calls the package-private constructor
 * and then fills the injected fields through the members injector, so every call returns a new,
 * fully injected task.
 */
package app.capture;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CameraFrameTaskFactory implements Factory<CameraFrameTask> {
	private final MembersInjector<CameraFrameTask> membersInjector;

	public CameraFrameTaskFactory(MembersInjector<CameraFrameTask> membersInjector) {
		this.membersInjector = membersInjector;
	}

	@Override
	public CameraFrameTask get() {
		CameraFrameTask instance = new CameraFrameTask();
		membersInjector.injectMembers(instance);
		return instance;
	}

	public static Factory<CameraFrameTask> create(MembersInjector<CameraFrameTask> membersInjector) {
		return new CameraFrameTaskFactory(membersInjector);
	}
}
