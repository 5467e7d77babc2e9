package app.ui.session;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds bindings of package-private classes in this package for the service component.
 */
public final class SessionPackageProxy {
  public Provider<SessionCache> stateProvider;

  public MembersInjector<SessionHolder> rendererMembersInjector;

  public Provider<SessionHolder> rendererProvider;

  public MembersInjector<EventSubscriber> animatorMembersInjector;

  public Provider<EventSubscriber> animatorProvider;
}
