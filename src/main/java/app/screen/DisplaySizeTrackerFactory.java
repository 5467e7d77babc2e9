/*
 * Builds a DisplaySizeTracker from the Display and OrientationSource its providers supply, then
 * runs the members injector on the new instance before returning it.
 */
package app.screen;

import android.view.Display;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DisplaySizeTrackerFactory implements Factory<DisplaySizeTracker> {
	private final MembersInjector<DisplaySizeTracker> displaySizeTrackerMembersInjector;

	private final Provider<Display> displayProvider;

	private final Provider<OrientationSource> orientationSourceProvider;

	public DisplaySizeTrackerFactory(
			MembersInjector<DisplaySizeTracker> displaySizeTrackerMembersInjector,
			Provider<Display> displayProvider,
			Provider<OrientationSource> orientationSourceProvider) {
		this.displaySizeTrackerMembersInjector = displaySizeTrackerMembersInjector;
		this.displayProvider = displayProvider;
		this.orientationSourceProvider = orientationSourceProvider;
	}

	public static Factory<DisplaySizeTracker> create(
			MembersInjector<DisplaySizeTracker> displaySizeTrackerMembersInjector,
			Provider<Display> displayProvider,
			Provider<OrientationSource> orientationSourceProvider) {
		return new DisplaySizeTrackerFactory(displaySizeTrackerMembersInjector, displayProvider,
				orientationSourceProvider);
	}

	@Override
	public DisplaySizeTracker get() {
		// Each get() makes a new tracker and so measures the display again; nothing here keeps the
		// instance.
		DisplaySizeTracker instance = new DisplaySizeTracker(displayProvider.get(),
				orientationSourceProvider.get());

		// Injection runs only after the constructor returns, so any field it fills, such as
		// eventBus, is still null while the constructor runs.
		displaySizeTrackerMembersInjector.injectMembers(instance);
		return instance;
	}
}
