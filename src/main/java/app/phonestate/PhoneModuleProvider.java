/*
 * Dagger factory for the call-state source: each get call passes a monitor from its provider
 * through the module's provideCallState, and a null result becomes a NullPointerException.
 */
package app.phonestate;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneModuleProvider implements Factory<CallStateSource> {
  private final PhoneModule module;
  private final Provider<PhoneStateMonitor> provideCallStateProvider;
  public PhoneModuleProvider(PhoneModule module, Provider<PhoneStateMonitor> provideCallStateProvider) {
    this.module = module;
    this.provideCallStateProvider = provideCallStateProvider;
  }
  @Override
  public CallStateSource get() {
    CallStateSource provided = this.module.provideCallState(provideCallStateProvider.get());
    // provideCallState returns its argument, so null here can only come from the monitor provider.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  public static Factory<CallStateSource> create(PhoneModule module,
      Provider<PhoneStateMonitor> provideCallStateProvider) {
    return new PhoneModuleProvider(module, provideCallStateProvider);
  }
}
