package app.ui.session;

import android.content.Context;

import app.capture.SharingStateSource;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

/**
 * Fills SessionBase's four package-private fields from their providers after construction,
 * rejecting a null target first. The bus is assigned before the others, and onUpdate depends only
 * on that field.
 */
public final class SessionBaseInjector implements MembersInjector<SessionBase> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharingStateSource> sharingStateSourceProvider;
  private final Provider<SessionCache> cacheProvider;

  public SessionBaseInjector(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SharingStateSource> sharingStateSourceProvider,
      Provider<SessionCache> cacheProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.sharingStateSourceProvider = sharingStateSourceProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public void injectMembers(SessionBase instance) {
    // Throwing here, before any provider is called, means a null target causes no provider calls.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.context = contextProvider.get();
    // The sharing-state source is stored in the field named sessionHelper.
    instance.sessionHelper = sharingStateSourceProvider.get();
    // The cache comes from its own provider, so whether it is shared with other session objects
    // depends on how that provider is bound.
    instance.cache = cacheProvider.get();
  }

  public static MembersInjector<SessionBase> create(Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<SharingStateSource> sharingStateSourceProvider,
      Provider<SessionCache> cacheProvider) {
    return new SessionBaseInjector(eventBusProvider, contextProvider, sharingStateSourceProvider,
        cacheProvider);
  }
}
