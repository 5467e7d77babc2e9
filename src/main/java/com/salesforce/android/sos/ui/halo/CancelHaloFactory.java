/*
 * Produces HaloAgentView instances, each one newly constructed from the Context provider and then
 * passed through the members injector. Every get returns a separate view with its fields filled
 * in.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelHaloFactory implements Factory<HaloAgentView> {
  private final MembersInjector<HaloAgentView> membersInjector;
  private final Provider<Context> contextProvider;

  public CancelHaloFactory(
      MembersInjector<HaloAgentView> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  public static Factory<HaloAgentView> create(
      MembersInjector<HaloAgentView> membersInjector,
      Provider<Context> contextProvider) {
    return new CancelHaloFactory(membersInjector, contextProvider);
  }

  @Override 
  public HaloAgentView get() {
    // The view is built before injection, so its constructor cannot use the fields that the
    // injector sets afterwards.
    HaloAgentView instance = new HaloAgentView(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
