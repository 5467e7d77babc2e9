package app.camera.preview;

public final class LegacyCameraPreviewProvider
    implements d.b.a_2<LegacyCameraPreview> {
  private final d.a_2<LegacyCameraPreview> membersInjector;

  public LegacyCameraPreviewProvider(
      d.a_2<LegacyCameraPreview> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LegacyCameraPreview get() {
    LegacyCameraPreview instance = new LegacyCameraPreview();
    membersInjector.a(instance);
    return instance;
  }

  public static d.b.a_2<LegacyCameraPreview> create(
      d.a_2<LegacyCameraPreview> membersInjector) {
    return new LegacyCameraPreviewProvider(membersInjector);
  }
}
