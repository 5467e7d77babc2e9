/*
 * Builds DecisionHaloView instances on demand: each get call constructs a new view from the
 * context the provider currently returns, then runs the members injector on it, so callers receive
 * a view whose fields are already filled.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DecisionHaloViewProvider implements Factory<DecisionHaloView> {
  private final MembersInjector<DecisionHaloView> membersInjector;
  private final Provider<Context> contextProvider;

  public DecisionHaloViewProvider(
      MembersInjector<DecisionHaloView> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new view on every call; no instance is cached.
   */
  @Override
  public DecisionHaloView get() {
    DecisionHaloView instance = new DecisionHaloView(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DecisionHaloView> create(
      MembersInjector<DecisionHaloView> membersInjector,
      Provider<Context> contextProvider) {
    return new DecisionHaloViewProvider(membersInjector, contextProvider);
  }
}
