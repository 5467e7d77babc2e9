package app.camera.preview;

public final class CameraAvailabilityProvider implements d.b.a_2<CameraAvailability> {
  private final d.a_2<CameraAvailability> membersInjector;

  public CameraAvailabilityProvider(d.a_2<CameraAvailability> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CameraAvailability get() {
    CameraAvailability instance = new CameraAvailability();
    membersInjector.a(instance);
    return instance;
  }

  public static d.b.a_2<CameraAvailability> create(
      d.a_2<CameraAvailability> membersInjector) {
    return new CameraAvailabilityProvider(membersInjector);
  }
}
