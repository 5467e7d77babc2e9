/*
 * Dagger factory that builds a new CameraAvailability on every get call and runs the supplied
 * members injector on it before returning, so context, settings and SDK version are set.
 */
package app.camera.preview;

public final class CameraAvailabilityProvider implements dagger.internal.Factory<CameraAvailability> {
  private final dagger.MembersInjector<CameraAvailability> membersInjector;

  public CameraAvailabilityProvider(dagger.MembersInjector<CameraAvailability> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CameraAvailability get() {
    CameraAvailability instance = new CameraAvailability();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<CameraAvailability> create(
      dagger.MembersInjector<CameraAvailability> membersInjector) {
    return new CameraAvailabilityProvider(membersInjector);
  }
}
