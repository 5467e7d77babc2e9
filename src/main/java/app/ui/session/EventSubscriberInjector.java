package app.ui.session;

import dagger.MembersInjector;
import e.a.a.c_2;
import javax.inject.Provider;

/**
 * Sets only eventBus, and throws on a null target before asking the provider.
 */
public final class EventSubscriberInjector implements MembersInjector<EventSubscriber> {
  private final Provider<c_2> eventBusProvider;

  public EventSubscriberInjector(Provider<c_2> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(EventSubscriber instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<EventSubscriber> create(Provider<c_2> eventBusProvider) {
    return new EventSubscriberInjector(eventBusProvider);
  }
}
