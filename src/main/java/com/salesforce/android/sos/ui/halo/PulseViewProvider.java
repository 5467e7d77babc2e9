/*
 * Creates a new PulseView from the current context on every get call and runs the members injector
 * on it before returning; nothing is cached, so each caller gets its own view and its own pulse
 * animator.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PulseViewProvider implements Factory<PulseView> {
  private final MembersInjector<PulseView> membersInjector;
  private final Provider<Context> contextProvider;

  public PulseViewProvider(
      MembersInjector<PulseView> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * The view is constructed before injection, so its constructor cannot use injected fields.
   */
  @Override
  public PulseView get() {
    PulseView instance = new PulseView(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PulseView> create(
      MembersInjector<PulseView> membersInjector,
      Provider<Context> contextProvider) {
    return new PulseViewProvider(membersInjector, contextProvider);
  }
}
