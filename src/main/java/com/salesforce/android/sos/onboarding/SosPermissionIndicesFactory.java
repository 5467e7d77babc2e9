package com.salesforce.android.sos.onboarding;

import sdk.sos.session.SosConfiguration;

public final class SosPermissionIndicesFactory implements d.b.a_2<Integer[]> {
  private final SosOnboardingModule module;

  private final g.a.a_2<SosConfiguration> indicesProvider;

  public SosPermissionIndicesFactory(
      SosOnboardingModule module, g.a.a_2<SosConfiguration> indicesProvider) {
    this.module = module;
    this.indicesProvider = indicesProvider;
  }

  @Override
  public Integer[] get() {
    // A null array is rejected with a message; an empty array passes.
    Integer[] instance = module.provideIndices(indicesProvider.get());
    if (instance == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return instance;
  }

  public static d.b.a_2<Integer[]> create(SosOnboardingModule module,
      g.a.a_2<SosConfiguration> indicesProvider) {
    return new SosPermissionIndicesFactory(module, indicesProvider);
  }
}
