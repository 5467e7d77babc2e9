/*
 * Dagger factory that supplies an OrientationSource: get() takes an OrientationReceiver from its
 * provider, passes it to DisplayModule.provideOrientationSource, and returns that same receiver as
 * the OrientationSource.
 */
package app.screen;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideSizeFactory implements Factory<OrientationSource> {
  private final DisplayModule module;
  private final Provider<OrientationReceiver> providerProvider;

  public ProvideSizeFactory(DisplayModule module, Provider<OrientationReceiver> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public OrientationSource get() {
    OrientationReceiver receiver = providerProvider.get();
    // The module method's return value is not used; the result is the receiver itself.
    module.provideOrientationSource(receiver);
    // A null receiver from the provider ends here in a NullPointerException instead of being
    // returned.
    if (receiver == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return receiver;
  }

  public static Factory<OrientationSource> create(
      DisplayModule module, Provider<OrientationReceiver> providerProvider) {
    return new ProvideSizeFactory(module, providerProvider);
  }
}
