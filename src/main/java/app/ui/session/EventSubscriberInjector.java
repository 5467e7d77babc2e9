/*
 * Sets EventSubscriber's eventBus field from the EventBus provider after the subscriber has been
 * constructed.
 */
package app.ui.session;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class EventSubscriberInjector implements MembersInjector<EventSubscriber> {
  private final Provider<EventBus> eventBusProvider;

  public EventSubscriberInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(EventSubscriber instance) {
    // A null target throws before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any earlier bus, so injecting twice leaves the provider's latest value.
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<EventSubscriber> create(Provider<EventBus> eventBusProvider) {
    return new EventSubscriberInjector(eventBusProvider);
  }
}
