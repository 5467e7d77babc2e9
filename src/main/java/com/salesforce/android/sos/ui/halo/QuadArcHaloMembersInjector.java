/*
 * Fills a QuadArcHalo's fields: the HaloMenu fields through the parent injector, then the four
 * segment providers. Camera goes to arcProvider1, pause to arcProvider2, end session to
 * arcProvider3 and microphone to arcProvider4, so prepareItems places pause at 45.5 degrees,
 * camera at 135.5, end session at 225.5 and microphone at 315.5.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QuadArcHaloMembersInjector implements MembersInjector<QuadArcHalo> {
  private final MembersInjector<HaloMenu> parentInjector;
  private final Provider<CameraHalo> cameraHaloProvider;
  private final Provider<PauseHalo> pauseHaloProvider;
  private final Provider<EndSessionSegmentView> endSessionProvider;
  private final Provider<MicrophoneHalo> microphoneHaloProvider;

  public QuadArcHaloMembersInjector(
      MembersInjector<HaloMenu> parentInjector,
      Provider<CameraHalo> cameraHaloProvider,
      Provider<PauseHalo> pauseHaloProvider,
      Provider<EndSessionSegmentView> endSessionProvider,
      Provider<MicrophoneHalo> microphoneHaloProvider) {
    this.parentInjector = parentInjector;
    this.cameraHaloProvider = cameraHaloProvider;
    this.pauseHaloProvider = pauseHaloProvider;
    this.endSessionProvider = endSessionProvider;
    this.microphoneHaloProvider = microphoneHaloProvider;
  }

  /**
   * Throws NullPointerException on a null instance before any field is written; the parent fields
   * are filled before the four providers.
   */
  @Override
  public void injectMembers(QuadArcHalo instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.arcProvider1 = cameraHaloProvider;
    instance.arcProvider2 = pauseHaloProvider;
    instance.arcProvider3 = endSessionProvider;
    instance.arcProvider4 = microphoneHaloProvider;
  }

  /**
   * Only wraps the arguments in a new injector; their nullness is not checked here.
   */
  public static MembersInjector<QuadArcHalo> create(
      MembersInjector<HaloMenu> parentInjector,
      Provider<CameraHalo> cameraHaloProvider,
      Provider<PauseHalo> pauseHaloProvider,
      Provider<EndSessionSegmentView> endSessionProvider,
      Provider<MicrophoneHalo> microphoneHaloProvider) {
    return new QuadArcHaloMembersInjector(parentInjector, cameraHaloProvider, pauseHaloProvider, endSessionProvider, microphoneHaloProvider);
  }
}
