/*
 * Creates CameraHalo views: get builds a new one from the provided Context, then runs the members
 * injector on it before returning it, so callers never receive an uninjected instance.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CameraHaloFactory implements Factory<CameraHalo> {
  private final MembersInjector<CameraHalo> membersInjector;
  private final Provider<Context> contextProvider;

  public CameraHaloFactory(
      MembersInjector<CameraHalo> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  public static Factory<CameraHalo> create(
      MembersInjector<CameraHalo> membersInjector,
      Provider<Context> contextProvider) {
    return new CameraHaloFactory(membersInjector, contextProvider);
  }

  @Override 
  public CameraHalo get() {
    // Construction comes first, so the CameraHalo constructor runs before any injected field is
    // assigned.
    CameraHalo instance = new CameraHalo(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
