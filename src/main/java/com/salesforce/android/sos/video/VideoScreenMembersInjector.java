/*
 * Fills the fields of a VideoPresenter from sixteen providers. The constructor and static create
 * only store the providers. Nothing is resolved until injectMembers runs, and then each provider's
 * get() is called once per injected instance, in the order the fields are assigned below. The
 * target must be non-null. The fields are assigned directly, so they must be visible from this
 * package.
 */
package com.salesforce.android.sos.video;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;

import app.camera.preview.CameraAvailability;
import app.camera.preview.CameraPreview;
import app.capture.SharingStateSource;
import sdk.sos.session.SosConfiguration;
import app.meta.AvailabilityProvider;
import app.screen.Insets;
import app.screen.ViewportScaler;
import com.salesforce.android.sos.service.SosServiceApi;
import session.SessionStateProvider;
import com.salesforce.android.sos.ui.halo.AudioLevelView;
import com.salesforce.android.sos.video.views.SosTextureVideoView;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideoScreenMembersInjector implements MembersInjector<VideoPresenter> {
  /**
   * Each field holds a provider rather than a value, so resolution is deferred to injectMembers
   * and repeated for every presenter injected.
   */
  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  private final Provider<Context> contextProvider;

  private final Provider<SosServiceApi> serviceApiProvider;

  private final Provider<CameraPreview> cameraPreviewProvider;

  private final Provider<SosTextureVideoView> videoViewProvider;

  private final Provider<CameraAvailability> cameraAvailabilityProvider;

  private final Provider<ViewportScaler> viewportScalerProvider;

  private final Provider<Insets> insetsProvider;

  private final Provider<SharingStateSource> sharingStateSourceProvider;

  private final Provider<SessionStateProvider> sessionStateProviderProvider;

  private final Provider<Typeface> typefaceProvider;

  private final Provider<Resources> resourcesProvider;

  private final Provider<AudioLevelView> audioLevelViewProvider;

  private final Provider<AvailabilityProvider> availabilityProviderProvider;

  private final Provider<SosConfiguration> configurationProvider;

  /**
   * Supplies the margin as a boxed Integer, which is unboxed into the presenter's int field during
   * injection.
   */
  private final Provider<Integer> screenMarginProvider;

  public VideoScreenMembersInjector(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<SosServiceApi> serviceApiProvider, Provider<CameraPreview> cameraPreviewProvider, Provider<SosTextureVideoView> videoViewProvider, Provider<CameraAvailability> cameraAvailabilityProvider, Provider<ViewportScaler> viewportScalerProvider, Provider<Insets> insetsProvider, Provider<SharingStateSource> sharingStateSourceProvider, Provider<SessionStateProvider> sessionStateProviderProvider, Provider<Typeface> typefaceProvider, Provider<Resources> resourcesProvider, Provider<AudioLevelView> audioLevelViewProvider, Provider<AvailabilityProvider> availabilityProviderProvider, Provider<SosConfiguration> configurationProvider, Provider<Integer> screenMarginProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.serviceApiProvider = serviceApiProvider;
    this.cameraPreviewProvider = cameraPreviewProvider;
    this.videoViewProvider = videoViewProvider;
    this.cameraAvailabilityProvider = cameraAvailabilityProvider;
    this.viewportScalerProvider = viewportScalerProvider;
    this.insetsProvider = insetsProvider;
    this.sharingStateSourceProvider = sharingStateSourceProvider;
    this.sessionStateProviderProvider = sessionStateProviderProvider;
    this.typefaceProvider = typefaceProvider;
    this.resourcesProvider = resourcesProvider;
    this.audioLevelViewProvider = audioLevelViewProvider;
    this.availabilityProviderProvider = availabilityProviderProvider;
    this.configurationProvider = configurationProvider;
    this.screenMarginProvider = screenMarginProvider;
  }

  /**
   * Argument order mirrors the constructor. All sixteen parameter types differ, so a misordered
   * call does not compile.
   */
  public static MembersInjector<VideoPresenter> create(Provider<org.greenrobot.eventbus.EventBus> eventBusProvider, Provider<Context> contextProvider, Provider<SosServiceApi> serviceApiProvider, Provider<CameraPreview> cameraPreviewProvider, Provider<SosTextureVideoView> videoViewProvider, Provider<CameraAvailability> cameraAvailabilityProvider, Provider<ViewportScaler> viewportScalerProvider, Provider<Insets> insetsProvider, Provider<SharingStateSource> sharingStateSourceProvider, Provider<SessionStateProvider> sessionStateProviderProvider, Provider<Typeface> typefaceProvider, Provider<Resources> resourcesProvider, Provider<AudioLevelView> audioLevelViewProvider, Provider<AvailabilityProvider> availabilityProviderProvider, Provider<SosConfiguration> configurationProvider, Provider<Integer> screenMarginProvider) {
    return new VideoScreenMembersInjector(eventBusProvider, contextProvider, serviceApiProvider, cameraPreviewProvider, videoViewProvider, cameraAvailabilityProvider, viewportScalerProvider, insetsProvider, sharingStateSourceProvider, sessionStateProviderProvider, typefaceProvider, resourcesProvider, audioLevelViewProvider, availabilityProviderProvider, configurationProvider, screenMarginProvider);
  }

  @Override
  public void injectMembers(VideoPresenter instance) {
    // Rejecting null first means the call fails before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Presenter field names do not follow the provider types one for one: sessionService takes the
    // SosServiceApi, cameraController the CameraPreview and displaySize the Insets. Go by these
    // assignments, not the names, when changing either side.
    instance.eventBus = eventBusProvider.get();
    instance.context = contextProvider.get();
    instance.sessionService = serviceApiProvider.get();
    instance.cameraController = cameraPreviewProvider.get();
    instance.previewView = videoViewProvider.get();
    // videoSettings receives the CameraAvailability, sizeCalculator the ViewportScaler and
    // cameraInfo the SharingStateSource.
    instance.videoSettings = cameraAvailabilityProvider.get();
    instance.sizeCalculator = viewportScalerProvider.get();
    instance.displaySize = insetsProvider.get();
    instance.cameraInfo = sharingStateSourceProvider.get();
    instance.stateMachine = sessionStateProviderProvider.get();
    instance.typeface = typefaceProvider.get();
    instance.resources = resourcesProvider.get();
    instance.audioOverlay = audioLevelViewProvider.get();
    // sessionConfig gets the AvailabilityProvider while sessionInfo gets the SosConfiguration;
    // keep this pairing when adding or renaming fields.
    instance.sessionConfig = availabilityProviderProvider.get();
    instance.sessionInfo = configurationProvider.get();
    // intValue() unboxes the margin; a null from this provider would throw here, after every
    // earlier field has already been set.
    instance.offset = screenMarginProvider.get().intValue();
  }
}
