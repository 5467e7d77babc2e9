/*
 * Dagger factory: each get() builds a new StatusView from the provided Context. It runs the
 * members injector on that view before returning it, so the view comes back with its fields
 * injected.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class HaloStatusFactory implements Factory<StatusView> {
  private final MembersInjector<StatusView> membersInjector;
  private final Provider<Context> contextProvider;

  public HaloStatusFactory(
      MembersInjector<StatusView> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public StatusView get() {
    StatusView instance = new StatusView(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StatusView> create(
      MembersInjector<StatusView> membersInjector, Provider<Context> contextProvider) {
    return new HaloStatusFactory(membersInjector, contextProvider);
  }
}
