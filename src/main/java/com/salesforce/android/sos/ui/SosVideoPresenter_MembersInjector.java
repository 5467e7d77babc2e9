/*
 * Assigns the five collaborator fields of a SosVideoPresenter from their providers.
 * SosVideoPresenter_Factory calls it right after construction, and create is the static entry
 * point that wires the providers in.
 */
package com.salesforce.android.sos.ui;

import android.os.Handler;
import app.capture.SharingStateSource;
import com.salesforce.android.sos.ui.layout.LayoutCalculator;
import com.salesforce.android.sos.video.views.SosGlVideoView;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Sets the members of a SosVideoPresenter.
 */
public final class SosVideoPresenter_MembersInjector implements MembersInjector<SosVideoPresenter> {
  /**
   * One provider for each presenter field; each is asked on every injection, so a presenter gets
   * whatever instance its provider hands out at that moment, shared or new.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<SharingStateSource> sharingStateSourceProvider;
  private final Provider<LayoutCalculator> layoutCalculatorProvider;
  private final Provider<SosGlVideoView> videoViewProvider;
  private final Provider<Handler> handlerProvider;

  public SosVideoPresenter_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SharingStateSource> sharingStateSourceProvider,
      Provider<LayoutCalculator> layoutCalculatorProvider,
      Provider<SosGlVideoView> videoViewProvider,
      Provider<Handler> handlerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.sharingStateSourceProvider = sharingStateSourceProvider;
    this.layoutCalculatorProvider = layoutCalculatorProvider;
    this.videoViewProvider = videoViewProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public void injectMembers(SosVideoPresenter instance) {
    // A null target fails with a clear message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order, with one provider call each; a provider that throws
    // leaves the later fields unset.
    instance.eventBus = eventBusProvider.get();
    instance.sharingStateSource = sharingStateSourceProvider.get();
    instance.layoutCalculator = layoutCalculatorProvider.get();
    instance.videoView = videoViewProvider.get();
    instance.handler = handlerProvider.get();
  }

  public static MembersInjector<SosVideoPresenter> create(
      Provider<EventBus> eventBusProvider,
      Provider<SharingStateSource> sharingStateSourceProvider,
      Provider<LayoutCalculator> layoutCalculatorProvider,
      Provider<SosGlVideoView> videoViewProvider,
      Provider<Handler> handlerProvider) {
    // Only stores the providers; nothing is fetched until injectMembers runs.
    return new SosVideoPresenter_MembersInjector(eventBusProvider, sharingStateSourceProvider, layoutCalculatorProvider, videoViewProvider, handlerProvider);
  }
}
