/*
 * Public holder of session cache, holder and subscriber providers and members injectors. The
 * fields start null, and nothing here assigns them.
 */
package app.ui.session;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Session scope providers and members injectors.
 */
public final class SessionProviders {

  public Provider<SessionCache> cacheProvider;
  public Provider<SessionHolder> sessionHolderProvider;
  public MembersInjector<SessionHolder> sessionProvider;

  public Provider<EventSubscriber> presenterHolderProvider;
  public MembersInjector<EventSubscriber> presenterProvider;
}
