/*
 * Measures the active window's visible display frame and turns it into a size and two offsets,
 * which it posts on the EventBus. The constructor measures the current activity's window once.
 * updateInsets re-measures a window and latches a top inset the first time one qualifies.
 * publishInsets then posts a WindowSizeChangedEvent only when the size or an offset changes.
 */
package app.screen;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.events.activity.ActivityProvider;
import app.geometry.Size;
import app.lifecycle.Listener;
import org.greenrobot.eventbus.EventBus;

/**
 * Dynamically monitors the current viewport geometry.
 */
public class WindowInsetsTracker implements Listener, Insets, ViewportMarker {

  ActivityProvider provider;
  EventBus eventBus;

  private Size size;
  /**
   * Stays 0 until a frame qualifies in updateInsets; this class writes it only while it is still
   * 0.
   */
  int topInset;
  private boolean isTablet;
  private int widthInset;
  private int heightInset;

  /**
   * isTablet is still false during this first update, so isNotFullscreen judges bars by the window
   * flags alone; eventBus is not yet injected, so nothing is posted.
   */
  WindowInsetsTracker(final Resources resources, final ActivityProvider provider) {
    updateFromActivity(provider.getActivity());
    this.isTablet = checkTablet(resources);
  }

  @Override
  public Size getSize() {
    return size;
  }

  @Override
  public int getWidth() {
    // Holds the vertical offset chosen in publishInsets.
    return widthInset;
  }

  @Override
  public int getHeight() {
    // Holds the frame's left edge, the horizontal offset chosen in publishInsets.
    return heightInset;
  }

  void updateFromActivity(final Activity activity) {
    if (activity != null && activity.getWindow() != null) {
      updateInsets(activity.getWindow());
    }
  }

  void updateInsets(final Window window) {
    final Rect rect = getVisibleFrame(window);
    final boolean showingSystemBars = isNotFullscreen(window);

    // Example: a frame with top 63 and height 1857 has its bottom at 1920, and 63 is at most 192
    // (10% of 1920), so the first such call latches topInset at 63.
    final int height = computeTopInset(rect, showingSystemBars);
    if (height > 0) {
      topInset = height;
    }
    publishInsets(rect, topInset, showingSystemBars);
  }

  /**
   * Internal method for generating inset change updates.
   *
   * @param visibleFrame view visible frame used to determine viewport size
   * @param topInset inset used to compensate for top hidden views/widgets
   * @param showingSystemBars controls when system bar layout occurs
   */
  void publishInsets(
      final Rect visibleFrame, final int topInset, final boolean showingSystemBars) {
    final Size candidate = Size.of(visibleFrame.width(), visibleFrame.height());
    final int xOffset = visibleFrame.left;
    // The offset is 0 when the frame top exceeds 10% of its bottom edge or the bars are treated as
    // hidden; otherwise it is the latched topInset.
    final int yOffset = (isTopInset(visibleFrame) || !showingSystemBars) ? 0 : topInset;

    if (!candidate.equals(size) || widthInset != yOffset || heightInset != xOffset) {
      size = candidate;
      widthInset = yOffset;
      heightInset = xOffset;
      // eventBus is null until member injection, so changes made during construction update state
      // without posting.
      if (eventBus != null) {
        eventBus.post(new WindowSizeChangedEvent(size, widthInset, heightInset));
      }
    }
  }

  boolean isFullscreen(final Window w) {
    return (w != null)
        && (((w.getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0)
             || ((w.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0));
  }

  boolean isNotFullscreen(final Window w) {
    // A suspected tablet is treated as showing no system bars, which zeroes the top offset.
    return !isFullscreen(w) && !isTablet;
  }

  int computeTopInset(final Rect visibleFrame, final boolean showingSystemBars) {
    final int displayHeight = visibleFrame.height();
    final int actionBarHeight = displayHeight + visibleFrame.top;
    final int testInset = visibleFrame.top;

    return (topInset == 0 && showingSystemBars && testInset <= (actionBarHeight * 0.1f))
        ? testInset : 0;
  }

  Rect getVisibleFrame(final Window window) {
    final Rect rect = Rects.create();
    window.getDecorView().getWindowVisibleDisplayFrame(rect);
    return rect;
  }

  /**
   * Cheap estimation to detect a 7" tablet running API level 16 or lower.
   *
   * @return truthy indication this might be 7" Tablet
   */
  boolean checkTablet(final Resources res) {
    final DisplayMetrics metrics = res.getDisplayMetrics();
    // Pixels divided by density give dp, so 1200x1920 at density 2.0 becomes 600x960 and passes
    // the 600 test on both axes.
    final float deviceHeight = (float) metrics.heightPixels / metrics.density;
    final float deviceWidth = (float) metrics.widthPixels / metrics.density;

    final boolean isBelow16 = Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN;
    final boolean isSevenInchTablet = (deviceHeight >= 600.f) && (deviceWidth >= 600.f);
    return isSevenInchTablet && isBelow16;
  }

  boolean isTopInset(final Rect visibleFrame) {
    final int heightOffset = visibleFrame.height();
    final int delta = (heightOffset + visibleFrame.top);
    return visibleFrame.top > (delta * 0.1f);
  }

  @Override
  public void onUpdate() {
    // Posts this tracker as a sticky event; eventBus must already be injected or this throws.
    eventBus.postSticky(this);
  }
}
