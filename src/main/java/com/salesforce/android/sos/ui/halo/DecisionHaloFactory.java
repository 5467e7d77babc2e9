/*
 * Creates DecisionHalo views on request. Each one is constructed from the provided Context and
 * then run through the members injector, so its injectable fields are set before any caller uses
 * it.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DecisionHaloFactory implements Factory<DecisionHalo> {
  private final MembersInjector<DecisionHalo> membersInjector;
  private final Provider<Context> contextProvider;

  public DecisionHaloFactory(
      MembersInjector<DecisionHalo> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  public static Factory<DecisionHalo> create(
      MembersInjector<DecisionHalo> membersInjector,
      Provider<Context> contextProvider) {
    return new DecisionHaloFactory(membersInjector, contextProvider);
  }

  @Override 
  public DecisionHalo get() {
    // Each call makes a fresh view, and its constructor runs before its injectable fields are
    // assigned.
    DecisionHalo instance = new DecisionHalo(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
