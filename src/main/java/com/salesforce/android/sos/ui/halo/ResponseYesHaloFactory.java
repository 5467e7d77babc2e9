/*
 * Builds a new ResponseYesHalo for every get. The constructor receives the Context from its
 * provider, and the members injector then assigns the view's fields, including its event bus,
 * before the view is returned.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResponseYesHaloFactory implements Factory<ResponseYesHalo> {
  private final MembersInjector<ResponseYesHalo> membersInjector;
  private final Provider<Context> contextProvider;

  public ResponseYesHaloFactory(
      MembersInjector<ResponseYesHalo> membersInjector,
      Provider<Context> contextProvider) {
    this.membersInjector = membersInjector;
    this.contextProvider = contextProvider;
  }

  public static Factory<ResponseYesHalo> create(
      MembersInjector<ResponseYesHalo> membersInjector,
      Provider<Context> contextProvider) {
    return new ResponseYesHaloFactory(membersInjector, contextProvider);
  }

  @Override 
  public ResponseYesHalo get() {
    // Injection happens after construction, so the ResponseYesHalo constructor cannot reach its
    // event bus.
    ResponseYesHalo instance = new ResponseYesHalo(contextProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }
}
