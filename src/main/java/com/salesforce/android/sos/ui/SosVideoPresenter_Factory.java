/*
 * Produces SosVideoPresenter instances in two steps, construct then inject, because the presenter
 * receives its collaborators through fields rather than through its constructor.
 */
package com.salesforce.android.sos.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a SosVideoPresenter, then injects its members.
 */
public final class SosVideoPresenter_Factory implements Factory<SosVideoPresenter> {
  private final MembersInjector<SosVideoPresenter> membersInjector;

  public SosVideoPresenter_Factory(
      MembersInjector<SosVideoPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SosVideoPresenter get() {
    SosVideoPresenter instance = new SosVideoPresenter();
    // Until this returns, every field of the presenter is still null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SosVideoPresenter> create(
      MembersInjector<SosVideoPresenter> membersInjector) {
    return new SosVideoPresenter_Factory(membersInjector);
  }
}
