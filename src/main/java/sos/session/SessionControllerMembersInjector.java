/*
 * Sets the four package-private fields of a SessionController, namely session, eventBus, handler
 * and state, from Providers captured at construction, calling each Provider once per injectMembers
 * call. It rejects a null target before touching any Provider. The static create method only
 * forwards the same four Providers to the constructor.
 */
package sos.session;

import android.os.Handler;

import sdk.sos.session.SosConfiguration;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class SessionControllerMembersInjector implements MembersInjector<SessionController> {
  private final Provider<SessionData> sessionProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<SosConfiguration> stateProvider;

  public SessionControllerMembersInjector(
      Provider<SessionData> sessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Handler> handlerProvider,
      Provider<SosConfiguration> stateProvider) {
    this.sessionProvider = sessionProvider;
    this.eventBusProvider = eventBusProvider;
    this.handlerProvider = handlerProvider;
    this.stateProvider = stateProvider;
  }

  @Override
  public void injectMembers(SessionController instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If this Provider is SessionDataFactory, each call builds a fresh SessionData with its own
    // injected fields.
    instance.session = sessionProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.handler = handlerProvider.get();
    instance.state = stateProvider.get();
  }

  public static MembersInjector<SessionController> create(
      Provider<SessionData> sessionProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Handler> handlerProvider,
      Provider<SosConfiguration> stateProvider) {
    return new SessionControllerMembersInjector(
        sessionProvider, eventBusProvider, handlerProvider, stateProvider);
  }
}
