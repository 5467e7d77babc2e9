/*
 * Wraps HaloModule.provideHandler as a Dagger Factory; the component adds no caching, so each get
 * yields a new Handler on the calling thread's looper, and null is rejected.
 */
package com.salesforce.android.sos.ui.floating;

import android.os.Handler;
import dagger.internal.Factory;

public final class HaloModule_ProvideHandlerFactory implements Factory<Handler> {
  private final HaloModule module;

  public HaloModule_ProvideHandlerFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    Handler provided = module.provideHandler();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Handler> create(HaloModule module) {
    return new HaloModule_ProvideHandlerFactory(module);
  }
}
