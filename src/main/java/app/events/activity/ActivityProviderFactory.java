/*
 * Dagger factory that hands out the observer from the given provider as an ActivityProvider, first
 * passing it through ActivityModule.asActivityProvider.
 */
package app.events.activity;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityProviderFactory implements Factory<ActivityProvider> {
    private final ActivityModule module;
    private final Provider<ActivityObserver> observerProvider;

    public ActivityProviderFactory(ActivityModule module,
            Provider<ActivityObserver> observerProvider) {
        this.module = module;
        this.observerProvider = observerProvider;
    }

    @Override
    public ActivityProvider get() {
        ActivityObserver observer = observerProvider.get();
        // The module's return value is discarded; the observer itself is null-checked and
        // returned, so the result is the provider's object unchanged.
        module.asActivityProvider(observer);
        if (observer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return observer;
    }

    public static Factory<ActivityProvider> create(ActivityModule module,
            Provider<ActivityObserver> observerProvider) {
        return new ActivityProviderFactory(module, observerProvider);
    }

}
