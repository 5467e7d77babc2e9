/*
 * Wraps HaloModule.provideContext as a Dagger Factory; a null context becomes a
 * NullPointerException at get, and the component caches the result for every view factory.
 */
package com.salesforce.android.sos.ui.floating;

import android.content.Context;
import dagger.internal.Factory;

public final class HaloModule_ProvideContextFactory implements Factory<Context> {
  private final HaloModule module;

  public HaloModule_ProvideContextFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.provideContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(HaloModule module) {
    return new HaloModule_ProvideContextFactory(module);
  }
}
