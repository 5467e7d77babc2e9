/*
 * Makes a new ResponseNoHalo on each get from the provided Context, then lets the members injector
 * fill its fields, including the event bus, before returning it.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResponseNoHaloFactory implements Factory<ResponseNoHalo> {
  private final MembersInjector<ResponseNoHalo> membersInjector;
  private final Provider<Context> contextProvider;

  public ResponseNoHaloFactory(
      MembersInjector<ResponseNoHalo> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  public static Factory<ResponseNoHalo> create(
      MembersInjector<ResponseNoHalo> membersInjector,
      Provider<Context> contextProvider) {
    return new ResponseNoHaloFactory(membersInjector, contextProvider);
  }

  @Override 
  public ResponseNoHalo get() {
    // The constructor runs first, so the event bus is still unset inside the ResponseNoHalo
    // constructor.
    ResponseNoHalo instance = new ResponseNoHalo(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
