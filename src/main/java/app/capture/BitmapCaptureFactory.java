/*
 * Builds a new BitmapCapture on every get() call for Dagger and runs the member injector on it
 * before returning it, so the bitmap field is filled from its provider. create() only wraps the
 * given injector.
 */
package app.capture;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BitmapCaptureFactory implements Factory<BitmapCapture> {
  private final MembersInjector<BitmapCapture> bitmapCaptureMembersInjector;

  public BitmapCaptureFactory(MembersInjector<BitmapCapture> bitmapCaptureMembersInjector) {
    this.bitmapCaptureMembersInjector = bitmapCaptureMembersInjector;
  }

  @Override
  public BitmapCapture get() {
    BitmapCapture instance = new BitmapCapture();
    // Injection runs after the no-argument constructor, so the instance's bitmap is null until
    // this call returns.
    bitmapCaptureMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BitmapCapture> create(
      MembersInjector<BitmapCapture> bitmapCaptureMembersInjector) {
    return new BitmapCaptureFactory(bitmapCaptureMembersInjector);
  }
}
