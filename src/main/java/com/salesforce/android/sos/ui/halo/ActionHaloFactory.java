/*
 * Builds MicrophoneHalo views on demand: get constructs one from the Context supplied by the
 * provider, then passes it through the members injector. Each call therefore returns a new view
 * with its injectable fields already filled.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActionHaloFactory implements Factory<MicrophoneHalo> {
  private final MembersInjector<MicrophoneHalo> membersInjector;
  private final Provider<Context> contextProvider;

  public ActionHaloFactory(
      MembersInjector<MicrophoneHalo> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  public static Factory<MicrophoneHalo> create(
      MembersInjector<MicrophoneHalo> membersInjector,
      Provider<Context> contextProvider) {
    return new ActionHaloFactory(membersInjector, contextProvider);
  }

  @Override 
  public MicrophoneHalo get() {
    // Construction comes before injection, so the MicrophoneHalo constructor cannot yet use
    // injected fields such as its event bus.
    MicrophoneHalo instance = new MicrophoneHalo(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
