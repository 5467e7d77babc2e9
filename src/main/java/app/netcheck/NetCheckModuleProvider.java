/*
 * Dagger factory for the contract: each get call asks the runner provider for a runner, passes it
 * through the module's provideContract and returns the result, turning a null result into a
 * NullPointerException.
 */
package app.netcheck;

import app.netcheck.ui.NetCheckRunner;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NetCheckModuleProvider implements Factory<NetCheckContract> {
  private final NetCheckModule module;
  private final Provider<NetCheckRunner> provideContractProvider;
  public NetCheckModuleProvider(NetCheckModule module, Provider<NetCheckRunner> provideContractProvider) {
    this.module = module;
    this.provideContractProvider = provideContractProvider;
  }
  @Override
  public NetCheckContract get() {
    NetCheckContract provided = this.module.provideContract(provideContractProvider.get());
    // provideContract returns its argument, so null here means the runner provider itself returned
    // null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
  public static Factory<NetCheckContract> create(NetCheckModule module,
      Provider<NetCheckRunner> provideContractProvider) {
    return new NetCheckModuleProvider(module, provideContractProvider);
  }
}
