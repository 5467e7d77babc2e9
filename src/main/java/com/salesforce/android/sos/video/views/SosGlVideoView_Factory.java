/*
 * Supplies SosGlVideoView instances: each get() builds a new view from the Context provider's
 * current value and then runs member injection on it before returning it.
 */
package com.salesforce.android.sos.video.views;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SosGlVideoView_Factory implements Factory<SosGlVideoView> {
  private final MembersInjector<SosGlVideoView> membersInjector;

  private final Provider<Context> contextProvider;

  public SosGlVideoView_Factory(
      MembersInjector<SosGlVideoView> membersInjector, Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  @Override
  public SosGlVideoView get() {
    SosGlVideoView instance = new SosGlVideoView(contextProvider.get());
    // Injection runs after construction, so the constructor cannot rely on injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SosGlVideoView> create(
      MembersInjector<SosGlVideoView> membersInjector, Provider<Context> contextProvider) {
    // Only wraps the two providers; no view is created until get() is called.
    return new SosGlVideoView_Factory(membersInjector, contextProvider);
  }
}
