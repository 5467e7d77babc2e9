/*
 * Dagger factory for EventSubscriber: each get() creates a new subscriber with the no-argument
 * constructor and passes it to the members injector, which sets its eventBus before it is
 * returned.
 */
package app.ui.session;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class EventSubscriberFactory implements Factory<EventSubscriber> {
  private final MembersInjector<EventSubscriber> eventSubscriberMembersInjector;

  public EventSubscriberFactory(MembersInjector<EventSubscriber> eventSubscriberMembersInjector) {
    this.eventSubscriberMembersInjector = eventSubscriberMembersInjector;
  }

  @Override
  public EventSubscriber get() {
    EventSubscriber instance = new EventSubscriber();
    eventSubscriberMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EventSubscriber> create(
      MembersInjector<EventSubscriber> eventSubscriberMembersInjector) {
    return new EventSubscriberFactory(eventSubscriberMembersInjector);
  }
}
