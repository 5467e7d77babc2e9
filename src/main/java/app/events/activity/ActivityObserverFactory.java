/*
 * Dagger factory that builds the ActivityObserver through ActivityModule, taking a bus from the
 * provider on every get().
 */
package app.events.activity;

import dagger.internal.Factory;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class ActivityObserverFactory implements Factory<ActivityObserver> {
    private final ActivityModule module;
    private final Provider<EventBus> eventBusProvider;

    public ActivityObserverFactory(ActivityModule module,
            Provider<EventBus> eventBusProvider) {
        this.module = module;
        this.eventBusProvider = eventBusProvider;
    }

    @Override
    public ActivityObserver get() {
        // Each call sets the provider's bus on the shared observer, so the bus from the latest
        // get() is the one that receives events.
        ActivityObserver observer = module.provideActivityObserver(eventBusProvider.get());
        if (observer == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return observer;
    }

    public static Factory<ActivityObserver> create(ActivityModule module,
            Provider<EventBus> eventBusProvider) {
        return new ActivityObserverFactory(module, eventBusProvider);
    }

}
