/*
 * Adapts provideEventBus to a Factory; since the module builds a new bus on each call, each get on
 * this factory alone yields a distinct bus, with no-subscriber logging and no-subscriber events
 * turned off.
 */
package com.salesforce.android.sos.service;

import dagger.internal.Factory;
import org.greenrobot.eventbus.EventBus;

/**
 * Asks the module on every get; the component caches the bus.
 */
public final class SosServiceModule_ProvideEventBusFactory implements Factory<EventBus> {
  private final SosServiceModule module;

  public SosServiceModule_ProvideEventBusFactory(SosServiceModule module) {
    this.module = module;
  }

  @Override
  public EventBus get() {
    EventBus provided = module.provideEventBus();
    // Throws NullPointerException if the module ever returns no bus.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<EventBus> create(SosServiceModule module) {
    return new SosServiceModule_ProvideEventBusFactory(module);
  }
}
