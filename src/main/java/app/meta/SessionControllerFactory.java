/*
 * Supplies the MetaProvider binding by taking a LiveAgentSosSession from its provider and
 * returning that same session object. SessionModule.provideController is called with it, but its
 * result, which is the same object, is not used.
 */
package app.meta;

import app.sos.session.LiveAgentSosSession;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionControllerFactory implements Factory<MetaProvider> {
  private final SessionModule module;

  private final Provider<LiveAgentSosSession> controllerProvider;

  public SessionControllerFactory(SessionModule module, Provider<LiveAgentSosSession> controllerProvider) {
    this.module = module;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public MetaProvider get() {
    LiveAgentSosSession controller = controllerProvider.get();
    module.provideController(controller);
    // The null check follows the module call, so a null session reaches provideController before
    // this exception is thrown.
    if (controller == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return controller;
  }

  public static Factory<MetaProvider> create(SessionModule module,
      Provider<LiveAgentSosSession> controllerProvider) {
    return new SessionControllerFactory(module, controllerProvider);
  }
}
