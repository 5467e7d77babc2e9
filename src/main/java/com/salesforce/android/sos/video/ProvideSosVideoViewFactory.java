/*
 * Supplies a SosTextureVideoView for injection. Each get() pulls a Context, a CameraPreview and a
 * SosServiceApi from its three providers, in that order, and passes them to
 * VideoModule.provideSosVideoView, which sizes the view from the camera preview. A null result is
 * turned into a NullPointerException. The constructor and the static create method only store the
 * module and the providers, so no dependency is resolved until get() runs.
 */
package com.salesforce.android.sos.video;

import android.content.Context;

import app.camera.preview.CameraPreview;
import com.salesforce.android.sos.service.SosServiceApi;
import com.salesforce.android.sos.video.views.SosTextureVideoView;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideSosVideoViewFactory implements Factory<SosTextureVideoView> {
  private final VideoModule module;

  private final Provider<Context> contextProvider;

  private final Provider<CameraPreview> cameraPreviewProvider;

  private final Provider<SosServiceApi> sosServiceApiProvider;

  public ProvideSosVideoViewFactory(VideoModule module, Provider<Context> contextProvider, Provider<CameraPreview> cameraPreviewProvider, Provider<SosServiceApi> sosServiceApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.cameraPreviewProvider = cameraPreviewProvider;
    this.sosServiceApiProvider = sosServiceApiProvider;
  }

  @Override
  public SosTextureVideoView get() {
    // Every call resolves all three providers, even though the shown module never reads the
    // SosServiceApi argument.
    SosTextureVideoView view = module.provideSosVideoView(contextProvider.get(), cameraPreviewProvider.get(), sosServiceApiProvider.get());
    if (view == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return view;
  }

  public static Factory<SosTextureVideoView> create(VideoModule module, Provider<Context> contextProvider, Provider<CameraPreview> cameraPreviewProvider, Provider<SosServiceApi> sosServiceApiProvider) {
    return new ProvideSosVideoViewFactory(module, contextProvider, cameraPreviewProvider, sosServiceApiProvider);
  }
}
