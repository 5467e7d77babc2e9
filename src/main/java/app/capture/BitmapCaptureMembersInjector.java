/*
 * Fills the package-private bitmap field of an existing BitmapCapture from the Bitmap provider.
 * The provider is called again on every injection, not once.
 */
package app.capture;

import android.graphics.Bitmap;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BitmapCaptureMembersInjector implements MembersInjector<BitmapCapture> {
  private final Provider<Bitmap> bitmapProvider;

  public BitmapCaptureMembersInjector(Provider<Bitmap> bitmapProvider) {
    this.bitmapProvider = bitmapProvider;
  }

  @Override
  public void injectMembers(BitmapCapture instance) {
    // A null target fails at once here rather than at the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bitmap = bitmapProvider.get();
  }

  public static MembersInjector<BitmapCapture> create(Provider<Bitmap> bitmapProvider) {
    return new BitmapCaptureMembersInjector(bitmapProvider);
  }
}
