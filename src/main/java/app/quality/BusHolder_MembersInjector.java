package app.quality;

import dagger.MembersInjector;
import e.a.a.c_2;
import javax.inject.Provider;

/**
 * Fills BusHolder's only injected field. The provider is asked once per injectMembers call.
 */
public final class BusHolder_MembersInjector implements MembersInjector<BusHolder> {
  private final Provider<c_2> eventBusProvider;

  public BusHolder_MembersInjector(Provider<c_2> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(BusHolder instance) {
    // Rejects a null target before asking the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<BusHolder> create(Provider<c_2> eventBusProvider) {
    return new BusHolder_MembersInjector(eventBusProvider);
  }
}
