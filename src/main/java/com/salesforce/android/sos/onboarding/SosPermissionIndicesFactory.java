/*
 * Produces the onboarding card layout indices by reading the configuration from its provider on
 * each get and passing it to the module's provideIndices.
 */
package com.salesforce.android.sos.onboarding;

import sdk.sos.session.SosConfiguration;

public final class SosPermissionIndicesFactory implements dagger.internal.Factory<Integer[]> {
  private final SosOnboardingModule module;

  private final javax.inject.Provider<SosConfiguration> indicesProvider;

  public SosPermissionIndicesFactory(
      SosOnboardingModule module, javax.inject.Provider<SosConfiguration> indicesProvider) {
    this.module = module;
    this.indicesProvider = indicesProvider;
  }

  @Override
  public Integer[] get() {
    Integer[] instance = module.provideIndices(indicesProvider.get());
    // A null result throws instead of reaching callers, so consumers can rely on getting a
    // non-null array.
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static dagger.internal.Factory<Integer[]> create(SosOnboardingModule module,
      javax.inject.Provider<SosConfiguration> indicesProvider) {
    return new SosPermissionIndicesFactory(module, indicesProvider);
  }
}
