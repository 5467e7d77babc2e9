/*
 * Wraps HaloModule.provideOptions as a Dagger Factory; the component wraps it in DoubleCheck, so
 * all halo views and the container share the one bus it returns, and null is rejected.
 */
package com.salesforce.android.sos.ui.floating;

import dagger.internal.Factory;

public final class HaloModule_ProvideOptionsFactory implements Factory<org.greenrobot.eventbus.EventBus> {
  private final HaloModule module;

  public HaloModule_ProvideOptionsFactory(HaloModule module) {
    this.module = module;
  }

  @Override
  public org.greenrobot.eventbus.EventBus get() {
    org.greenrobot.eventbus.EventBus provided = module.provideOptions();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<org.greenrobot.eventbus.EventBus> create(HaloModule module) {
    return new HaloModule_ProvideOptionsFactory(module);
  }
}
