/*
 * Dagger factory for SessionPresenter: each get() builds a new presenter and runs the members
 * injector on it before returning, so eventBus and sessionHolder are set before onUpdate can post
 * them.
 */
package app.ui.session;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class SessionPresenterFactory implements Factory<SessionPresenter> {
  private final MembersInjector<SessionPresenter> sessionPresenterMembersInjector;

  public SessionPresenterFactory(
      MembersInjector<SessionPresenter> sessionPresenterMembersInjector) {
    this.sessionPresenterMembersInjector = sessionPresenterMembersInjector;
  }

  @Override
  public SessionPresenter get() {
    SessionPresenter instance = new SessionPresenter();
    sessionPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionPresenter> create(
      MembersInjector<SessionPresenter> sessionPresenterMembersInjector) {
    return new SessionPresenterFactory(sessionPresenterMembersInjector);
  }
}
