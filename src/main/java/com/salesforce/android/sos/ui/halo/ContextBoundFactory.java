/*
 * Supplies AgentVideoHolder objects: get constructs one with the Context from its provider,
 * injects its members and returns it. Nothing is cached, so two calls yield two holders.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextBoundFactory implements Factory<AgentVideoHolder> {
  private final MembersInjector<AgentVideoHolder> membersInjector;
  private final Provider<Context> contextProvider;

  public ContextBoundFactory(
      MembersInjector<AgentVideoHolder> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  public static Factory<AgentVideoHolder> create(
      MembersInjector<AgentVideoHolder> membersInjector,
      Provider<Context> contextProvider) {
    return new ContextBoundFactory(membersInjector, contextProvider);
  }

  @Override 
  public AgentVideoHolder get() {
    // Injection follows construction, so nothing the injector sets is available inside the
    // AgentVideoHolder constructor.
    AgentVideoHolder instance = new AgentVideoHolder(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
