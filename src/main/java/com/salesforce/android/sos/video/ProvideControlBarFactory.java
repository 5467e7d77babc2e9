/*
 * Supplies an AudioLevelView for injection. Each get() passes the Context from its provider to
 * VideoModule.provideControlBar and returns the view it gets back. A null result becomes a
 * NullPointerException, so consumers never receive null.
 */
package com.salesforce.android.sos.video;

import android.content.Context;

import com.salesforce.android.sos.ui.halo.AudioLevelView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideControlBarFactory implements Factory<AudioLevelView> {
  private final VideoModule module;

  private final Provider<Context> contextProvider;

  public ProvideControlBarFactory(VideoModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AudioLevelView get() {
    // The Context is fetched again on every call, so each get() builds a separate view.
    AudioLevelView view = module.provideControlBar(contextProvider.get());
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<AudioLevelView> create(VideoModule module, Provider<Context> contextProvider) {
    return new ProvideControlBarFactory(module, contextProvider);
  }
}
