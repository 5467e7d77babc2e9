/*
 * Sets the eventBus field of a StrengthHolder from the event bus provider, asking the provider
 * once for each injection.
 */
package app.quality;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class StrengthHolder_MembersInjector implements MembersInjector<StrengthHolder> {
  private final Provider<EventBus> eventBusProvider;

  public StrengthHolder_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(StrengthHolder instance) {
    // A null target throws a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<StrengthHolder> create(Provider<EventBus> eventBusProvider) {
    return new StrengthHolder_MembersInjector(eventBusProvider);
  }
}
