/*
 * Dagger members injector that fills the package-private fields of a CameraAvailability from three
 * providers. create and the constructor only store the providers. Each injectMembers call asks
 * every provider for a value and assigns context, settings and sdkVersion in that order. A null
 * target is rejected with a NullPointerException before any provider is asked.
 */
package app.camera.preview;

import android.content.Context;

import sdk.sos.session.SosConfiguration;

public final class CameraAvailabilityMembersInjector implements dagger.MembersInjector<CameraAvailability> {
  private final javax.inject.Provider<Context> contextProvider;

  private final javax.inject.Provider<SosConfiguration> settingsProvider;

  private final javax.inject.Provider<Integer> sdkVersionProvider;

  public CameraAvailabilityMembersInjector(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SosConfiguration> settingsProvider,
      javax.inject.Provider<Integer> sdkVersionProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.sdkVersionProvider = sdkVersionProvider;
  }

  public static dagger.MembersInjector<CameraAvailability> create(
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<SosConfiguration> settingsProvider,
      javax.inject.Provider<Integer> sdkVersionProvider) {
    return new CameraAvailabilityMembersInjector(
        contextProvider, settingsProvider, sdkVersionProvider);
  }

  @Override
  public void injectMembers(CameraAvailability instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.settings = settingsProvider.get();
    // The Integer from the provider is unboxed here, so a provider returning null fails with a
    // NullPointerException.
    instance.sdkVersion = sdkVersionProvider.get();
  }
}
