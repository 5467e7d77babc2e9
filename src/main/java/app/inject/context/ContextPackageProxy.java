package app.inject.context;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds bindings of package-private classes in this package for the service component.
 */
public final class ContextPackageProxy {
  public MembersInjector<ContextHolder> callStateListenerMembersInjector;

  public Provider<ContextHolder> callStateListenerProvider;
}
