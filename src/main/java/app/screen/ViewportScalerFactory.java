/*
 * Builds a ViewportScaler from the SizeSource, Insets and OrientationSource its providers supply,
 * then passes the new instance to the members injector before returning it.
 */
package app.screen;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewportScalerFactory implements Factory<ViewportScaler> {
	private final MembersInjector<ViewportScaler> viewportScalerMembersInjector;

	private final Provider<SizeSource> sizeSourceProvider;

	private final Provider<Insets> insetsProvider;

	private final Provider<OrientationSource> orientationSourceProvider;

	public ViewportScalerFactory(
			MembersInjector<ViewportScaler> viewportScalerMembersInjector,
			Provider<SizeSource> sizeSourceProvider,
			Provider<Insets> insetsProvider,
			Provider<OrientationSource> orientationSourceProvider) {
		this.viewportScalerMembersInjector = viewportScalerMembersInjector;
		this.sizeSourceProvider = sizeSourceProvider;
		this.insetsProvider = insetsProvider;
		this.orientationSourceProvider = orientationSourceProvider;
	}

	public static Factory<ViewportScaler> create(
			MembersInjector<ViewportScaler> viewportScalerMembersInjector,
			Provider<SizeSource> sizeSourceProvider,
			Provider<Insets> insetsProvider,
			Provider<OrientationSource> orientationSourceProvider) {
		return new ViewportScalerFactory(viewportScalerMembersInjector, sizeSourceProvider, insetsProvider,
				orientationSourceProvider);
	}

	@Override
	public ViewportScaler get() {
		// The constructor reads each source only once, so a scaler reflects later size, insets or
		// orientation changes only if get() is called again.
		ViewportScaler instance = new ViewportScaler(sizeSourceProvider.get(), insetsProvider.get(),
				orientationSourceProvider.get());
		// Injection runs after construction, so eventBus is still null while the ViewportScaler
		// constructor runs.
		viewportScalerMembersInjector.injectMembers(instance);
		return instance;
	}
}
