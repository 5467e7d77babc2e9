package app.camera.preview;

import android.content.Context;

import sdk.sos.session.SosConfiguration;

public final class CameraAvailabilityMembersInjector implements d.a_2<CameraAvailability> {
  private final g.a.a_2<Context> contextProvider;

  private final g.a.a_2<SosConfiguration> settingsProvider;

  private final g.a.a_2<Integer> sdkVersionProvider;

  public CameraAvailabilityMembersInjector(
      g.a.a_2<Context> contextProvider,
      g.a.a_2<SosConfiguration> settingsProvider,
      g.a.a_2<Integer> sdkVersionProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.sdkVersionProvider = sdkVersionProvider;
  }

  public static d.a_2<CameraAvailability> create(
      g.a.a_2<Context> contextProvider,
      g.a.a_2<SosConfiguration> settingsProvider,
      g.a.a_2<Integer> sdkVersionProvider) {
    return new CameraAvailabilityMembersInjector(
        contextProvider, settingsProvider, sdkVersionProvider);
  }

  @Override
  public void a(CameraAvailability instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.settings = settingsProvider.get();
    instance.sdkVersion = sdkVersionProvider.get();
  }
}
