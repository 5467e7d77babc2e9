/*
 * Wraps DisplayModule.provideDisplay as a dagger Factory: each get() takes a Context from its
 * provider, asks the module for the Display and refuses a null result.
 */
package app.screen;

import android.content.Context;
import android.view.Display;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DisplayModule_ProvideDisplayFactory implements Factory<Display> {
	private final DisplayModule module;

	private final Provider<Context> contextProvider;

	public DisplayModule_ProvideDisplayFactory(
			DisplayModule module, Provider<Context> contextProvider) {
		this.module = module;
		this.contextProvider = contextProvider;
	}

	public static Factory<Display> create(DisplayModule module, Provider<Context> contextProvider) {
		return new DisplayModule_ProvideDisplayFactory(module, contextProvider);
	}

	@Override
	public Display get() {
		Display provided = module.provideDisplay(contextProvider.get());
		// A null Display would otherwise fail later, for example inside
		// DisplaySizeTracker.computeSize; throwing here stops it where it is supplied.
		if (provided == null) {
			throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
		}
		return provided;
	}
}
