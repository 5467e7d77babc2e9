/*
 * Creates PausedHalo views: each get constructs a new one from the Context provider and runs the
 * members injector on it, then returns the injected view.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PausedHaloFactory implements Factory<PausedHalo> {
  private final MembersInjector<PausedHalo> membersInjector;
  private final Provider<Context> contextProvider;

  public PausedHaloFactory(
      MembersInjector<PausedHalo> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  public static Factory<PausedHalo> create(
      MembersInjector<PausedHalo> membersInjector,
      Provider<Context> contextProvider) {
    return new PausedHaloFactory(membersInjector, contextProvider);
  }

  @Override 
  public PausedHalo get() {
    // Construction precedes injection, so the constructor cannot depend on the presenter provider.
    PausedHalo instance = new PausedHalo(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
