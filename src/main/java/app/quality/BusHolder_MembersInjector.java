/*
 * Sets the eventBus field of an existing BusHolder from an event bus provider, asking that
 * provider once for each injection.
 */
package app.quality;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class BusHolder_MembersInjector implements MembersInjector<BusHolder> {
  private final Provider<EventBus> eventBusProvider;

  public BusHolder_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(BusHolder instance) {
    // A null target fails at once with a NullPointerException, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<BusHolder> create(Provider<EventBus> eventBusProvider) {
    return new BusHolder_MembersInjector(eventBusProvider);
  }
}
