/*
 * Dagger factory that returns a new LegacyCameraPreview on every get call, running the supplied
 * members injector on it first so its injected fields are set.
 */
package app.camera.preview;

public final class LegacyCameraPreviewProvider
    implements dagger.internal.Factory<LegacyCameraPreview> {
  private final dagger.MembersInjector<LegacyCameraPreview> membersInjector;

  public LegacyCameraPreviewProvider(
      dagger.MembersInjector<LegacyCameraPreview> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LegacyCameraPreview get() {
    LegacyCameraPreview instance = new LegacyCameraPreview();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<LegacyCameraPreview> create(
      dagger.MembersInjector<LegacyCameraPreview> membersInjector) {
    return new LegacyCameraPreviewProvider(membersInjector);
  }
}
