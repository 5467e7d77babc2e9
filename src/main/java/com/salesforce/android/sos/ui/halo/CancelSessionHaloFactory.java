/*
 * Makes a new CancelSessionHalo on every get. The Context provider supplies the constructor
 * argument, and the members injector then fills the view's injectable fields before it is handed
 * back.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CancelSessionHaloFactory implements Factory<CancelSessionHalo> {
  private final MembersInjector<CancelSessionHalo> membersInjector;
  private final Provider<Context> contextProvider;

  public CancelSessionHaloFactory(
      MembersInjector<CancelSessionHalo> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point equivalent to the public constructor; it keeps no shared instance, so each
   * call gives a separate factory.
   */
  public static Factory<CancelSessionHalo> create(
      MembersInjector<CancelSessionHalo> membersInjector,
      Provider<Context> contextProvider) {
    return new CancelSessionHaloFactory(membersInjector, contextProvider);
  }

  @Override 
  public CancelSessionHalo get() {
    CancelSessionHalo instance = new CancelSessionHalo(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
