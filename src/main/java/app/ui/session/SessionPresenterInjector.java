/*
 * Fills SessionPresenter's bus, holder, cache and subscriber fields from four providers after a
 * null check. SessionPresenter.onUpdate posts both itself and sessionHolder as sticky events, so
 * those two fields matter most.
 */
package app.ui.session;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class SessionPresenterInjector implements MembersInjector<SessionPresenter> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<SessionHolder> sessionHolderProvider;
  private final Provider<SessionCache> cacheProvider;
  private final Provider<EventSubscriber> subscriberProvider;

  public SessionPresenterInjector(Provider<EventBus> eventBusProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<SessionCache> cacheProvider,
      Provider<EventSubscriber> subscriberProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sessionHolderProvider = sessionHolderProvider;
    this.cacheProvider = cacheProvider;
    this.subscriberProvider = subscriberProvider;
  }

  @Override
  public void injectMembers(SessionPresenter instance) {
    if (instance == null) {
      // Thrown before any provider is queried, so a null target triggers no provider calls.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    // Each injection asks the holder provider again, so the holder assigned depends on that
    // provider's scoping.
    instance.sessionHolder = sessionHolderProvider.get();
    instance.cache = cacheProvider.get();
    // The subscriber comes from its own provider.
    instance.subscriber = subscriberProvider.get();
  }

  public static MembersInjector<SessionPresenter> create(Provider<EventBus> eventBusProvider,
      Provider<SessionHolder> sessionHolderProvider,
      Provider<SessionCache> cacheProvider,
      Provider<EventSubscriber> subscriberProvider) {
    return new SessionPresenterInjector(eventBusProvider, sessionHolderProvider, cacheProvider,
        subscriberProvider);
  }
}
