/*
 * Supplies the video screen margin as an Integer. Each get() passes the Resources from its
 * provider to VideoModule.provideScreenMargin and returns the boxed pixel size. A null result
 * raises a NullPointerException.
 */
package com.salesforce.android.sos.video;

import android.content.res.Resources;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideScreenMarginFactory implements Factory<Integer> {
  private final VideoModule module;

  private final Provider<Resources> resourcesProvider;

  public ProvideScreenMarginFactory(VideoModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public Integer get() {
    // provideScreenMargin returns a primitive int that is boxed here, so the null check below
    // cannot fire with the shown module.
    Integer margin = module.provideScreenMargin(resourcesProvider.get());
    if (margin == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return margin;
  }

  public static Factory<Integer> create(VideoModule module, Provider<Resources> resourcesProvider) {
    return new ProvideScreenMarginFactory(module, resourcesProvider);
  }
}
