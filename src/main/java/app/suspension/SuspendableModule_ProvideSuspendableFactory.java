/*
 * Supplies Suspendable by getting a SuspendableMonitor from its provider and passing it through
 * the module, which returns that same object typed as the interface.
 */
package app.suspension;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SuspendableModule_ProvideSuspendableFactory implements Factory<Suspendable> {
  private final SuspendableModule module;
  private final Provider<SuspendableMonitor> monitorProvider;

  public SuspendableModule_ProvideSuspendableFactory(
      SuspendableModule module, Provider<SuspendableMonitor> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public Suspendable get() {
    Suspendable provided = module.provideSuspendable(monitorProvider.get());
    // A null result throws a NullPointerException instead of being returned, because the provides
    // method is not marked nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Suspendable> create(
      SuspendableModule module, Provider<SuspendableMonitor> monitorProvider) {
    return new SuspendableModule_ProvideSuspendableFactory(module, monitorProvider);
  }
}
