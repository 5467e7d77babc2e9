/*
 * Builds a CanvasController by hand from its factories. It receives a shared EventBus, a 1080 by
 * 1920 window with zero-size insets, a portrait ViewportScaler, a CanvasView drawing into a shared
 * Path, and a supplier that returns whatever activity the field current holds. The tests change
 * current and call onUpdate, then check which decor view holds the canvas and how many
 * CanvasClearEvents the Clears subscriber received. Native graphics mode lets the paths and paints
 * report real values.
 */
package sos.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Path;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import app.capture.CaptureModule;
import app.capture.SharingStateMonitorFactory;
import app.capture.SharingStateMonitorMembersInjector;
import app.capture.SharingStateSource;
import app.capture.SharingStateSourceFactory;
import app.geometry.Size;
import app.meta.Meta.Viewport.Orientation;
import app.screen.Insets;
import app.screen.ViewportScaler;
import app.screen.ViewportScalerFactory;
import app.screen.ViewportScaler_MembersInjector;
import dagger.internal.MembersInjectors;
import sdk.sos.session.SosConfiguration;
import session.SessionState;

/** The agent's drawing overlay: where the canvas sits, when it clears, and its stroke. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CanvasControllerTest {

  /**
   * Records only clear events, so the count in a test is the number of clears posted since
   * registration.
   */
  public static class Clears {
    final List<CanvasEvent> events = new ArrayList<>();

    @Subscribe public void on(CanvasEvent.CanvasClearEvent event) {
      events.add(event);
    }
  }

  private final EventBus bus = new EventBus();
  private final Clears clears = new Clears();
  /**
   * The same Path is given to the CanvasView, so the test can draw into the canvas directly.
   */
  private final Path path = PathProvider.create(new PathModule()).get();
  /**
   * Read through the supplier at each onUpdate, so reassigning it moves the canvas at the next
   * update.
   */
  private Activity current;
  private ViewportScaler scaler;

  private CanvasController controller() {
    // Width 1080 is the number the stroke test divides by.
    final Size window = Size.of(1080, 1920);
    final Insets insets = new Insets() {
      @Override public Size getSize() {
        return window;
      }

      @Override public int getWidth() {
        return 0;
      }

      @Override public int getHeight() {
        return 0;
      }
    };
    // The scaler is kept in a field and built around the fixed window and insets and a portrait
    // orientation.
    scaler = ViewportScalerFactory.create(ViewportScaler_MembersInjector.create(() -> bus),
        () -> () -> window, () -> insets, () -> () -> Orientation.PORTRAIT).get();
    SharingStateSource sharing = SharingStateSourceFactory.create(new CaptureModule(),
        SharingStateMonitorFactory.create(SharingStateMonitorMembersInjector.create(
            () -> bus, () -> SosConfiguration.DEFAULT, () -> null))).get();
    // The view is built with a no-op members injector and the shared path.
    CanvasView view = CanvasViewFactory.create(MembersInjectors.noOp(),
        RuntimeEnvironment::getApplication, () -> path).get();
    return CanvasControllerFactory.create(CanvasControllerMembersInjector.create(
        RuntimeEnvironment::getApplication, () -> bus, () -> view,
        () -> RuntimeEnvironment.getApplication().getResources(), () -> () -> current,
        () -> () -> SessionState.CONNECTED, () -> scaler, () -> insets, () -> sharing)).get();
  }

  private static MotionEvent down() {
    // MotionEvent.obtain needs down and event times, and both are taken from the uptime clock.
    long now = SystemClock.uptimeMillis();
    // A single ACTION_DOWN at (10, 10) with no modifier state.
    return MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
  }

  @Test
  public void canvasFollowsTheCurrentActivityAndClearsOnEachMove() {
    bus.register(clears);
    CanvasController controller = controller();

    // With no activity the canvas stays detached.
    controller.onUpdate();
    // With current still null, the canvas has no parent and no clear is posted.
    assertEquals(null, controller.canvasView.getParent());
    assertEquals(0, clears.events.size());
    // The controller makes itself available to later subscribers as a sticky event on the bus.
    assertSame(controller, bus.getStickyEvent(CanvasController.class));

    Activity first = Robolectric.buildActivity(Activity.class).setup().get();
    current = first;
    controller.onUpdate();
    // Attaching to the first decor view counts as a move and posts one clear.
    assertSame(first.getWindow().getDecorView(), controller.canvasView.getParent());
    assertEquals(1, clears.events.size());

    // The same decor again: nothing moves, nothing clears.
    controller.onUpdate();
    assertEquals(1, clears.events.size());

    Activity second = Robolectric.buildActivity(Activity.class).setup().get();
    current = second;
    controller.onUpdate();
    assertSame(second.getWindow().getDecorView(), controller.canvasView.getParent());
    // An index of -1 shows that the canvas was removed from the first decor when it moved to the
    // second.
    assertEquals(-1, ((android.view.ViewGroup) first.getWindow().getDecorView()).indexOfChild(controller.canvasView));
    assertEquals(2, clears.events.size());
  }

  @Test
  public void aTouchClearsOnlyADrawnCanvas() {
    bus.register(clears);
    CanvasController controller = controller();
    current = Robolectric.buildActivity(Activity.class).setup().get();
    controller.onUpdate();
    // Counting from here leaves out the clear posted by attaching to the decor.
    int before = clears.events.size();

    controller.canvasView.dispatchTouchEvent(down());
    // A touch on an empty canvas posts nothing.
    assertEquals(before, clears.events.size());

    path.moveTo(0, 0);
    // A line drawn into the shared path makes the canvas report content.
    path.lineTo(50, 50);
    assertTrue(controller.canvasView.hasContent());
    controller.canvasView.dispatchTouchEvent(down());
    assertEquals(before + 1, clears.events.size());
    // After the clear the canvas reports no content.
    assertFalse(controller.canvasView.hasContent());
  }

  @Test
  public void strokeIsTheConfiguredWidthAtScreenScale() {
    CanvasController controller = controller();
    // onUpdate runs with current null, so the stroke is read from a canvas that is not attached.
    controller.onUpdate();
    // Configured width 6 at the inverse of the 352/1080 scale.
    assertEquals(6f * 1080f / 352f, controller.createPaint().getStrokeWidth(), 1e-3f);
  }
}
