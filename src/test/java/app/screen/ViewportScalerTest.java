/*
 * Builds a ViewportScaler from a fixed window size, orientation, visible size and top inset, each
 * supplied by a lambda. It checks the scale, the screen and viewport sizes, the top offset, point
 * mapping and fit against hand-worked numbers.
 */
package app.screen;

import static org.junit.Assert.assertEquals;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.geometry.Coordinate;
import app.geometry.Size;
import app.meta.Meta.Viewport.Orientation;

/** The scaler's rule: the portrait height becomes 640 pixels, the width a multiple of 16. */
@RunWith(RobolectricTestRunner.class)
public class ViewportScalerTest {

  private ViewportScaler scaler(final Size window, final Orientation orientation,
      final Size visible, final int top) {
    // The anonymous Insets returns the visible size, reports the top inset through getWidth and
    // returns zero from getHeight.
    Insets insets = new Insets() {
      @Override public Size getSize() {
        return visible;
      }

      @Override public int getWidth() {
        return top;
      }

      @Override public int getHeight() {
        return 0;
      }
    };
    return ViewportScalerFactory.create(ViewportScaler_MembersInjector.create(EventBus::new),
        () -> () -> window, () -> insets, () -> () -> orientation).get();
  }

  @Test
  public void portraitHeightMapsTo640WithWidthRoundedDownTo16() {
    ViewportScaler scaler = scaler(Size.of(1080, 1920), Orientation.PORTRAIT, Size.of(1080, 1776), 72);

    // 640 / 1920 * 1080 = 360, rounded down to 352.
    assertEquals(352f / 1080f, scaler.getScale().getXScale(), 1e-6f);
    assertEquals(1080f / 352f, scaler.getInverseScale().getXScale(), 1e-4f);
    // The height 579 matches the 1776 visible pixels at 352/1080, which is 578.8, rounded.
    assertEquals(Size.of(352, 579), scaler.getScreenSize());
    // The viewport is the visible window at a fixed fifth.
    assertEquals(Size.of(216, 355), scaler.getViewportSize());
    // The offset 23 matches the 72-pixel inset at 352/1080, which is 23.5. The point (100, 200)
    // scales to (32.6, 65.2), which is expected as (33, 65).
    assertEquals(23, scaler.getTopOffset());
    assertEquals(Coordinate.of(33, 65), scaler.scalePoint(Coordinate.of(100, 200)));
  }

  @Test
  public void landscapeIsMeasuredWithTheLongSideAsHeight() {
    ViewportScaler scaler = scaler(Size.of(1920, 1080), Orientation.LANDSCAPE, Size.of(1920, 1080), 0);
    assertEquals(352f / 1080f, scaler.getScale().getXScale(), 1e-6f);
    // In landscape the 1080 short side is the one scaled to 352, so the scale equals the portrait
    // case, and 1920 × 352 / 1080 = 625.8, which becomes 626.
    assertEquals(Size.of(626, 352), scaler.getScreenSize());

    // Measured as portrait, the same window would give 640 / 1080 * 1920 = 1137 -> 1136.
    ViewportScaler asPortrait = scaler(Size.of(1920, 1080), Orientation.PORTRAIT, Size.of(1920, 1080), 0);
    assertEquals(1136f / 1920f, asPortrait.getScale().getXScale(), 1e-6f);
  }

  @Test
  public void fitCoversTheTargetByTheLargerRatio() {
    ViewportScaler scaler = scaler(Size.of(1080, 1920), Orientation.PORTRAIT, Size.of(1080, 1920), 0);
    // The source is scaled to cover the 200×200 target. For 100×50 the height needs ×4 and the
    // width ×2; the larger factor wins, giving 400×200.
    assertEquals(Size.of(400, 200), scaler.fit(Size.of(100, 50), Size.of(200, 200)));
    assertEquals(Size.of(200, 400), scaler.fit(Size.of(50, 100), Size.of(200, 200)));
  }
}
