/*
 * Builds a new PauseHalo for each get from the Context provider and runs the members injector on
 * it before returning. The segment's injectable fields are therefore filled by the time a caller
 * receives it.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PauseHaloFactory implements Factory<PauseHalo> {
  private final MembersInjector<PauseHalo> membersInjector;
  private final Provider<Context> contextProvider;

  public PauseHaloFactory(
      MembersInjector<PauseHalo> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  public static Factory<PauseHalo> create(
      MembersInjector<PauseHalo> membersInjector,
      Provider<Context> contextProvider) {
    return new PauseHaloFactory(membersInjector, contextProvider);
  }

  @Override 
  public PauseHalo get() {
    // The view is constructed before injection, so the PauseHalo constructor cannot use injected
    // fields.
    PauseHalo instance = new PauseHalo(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
