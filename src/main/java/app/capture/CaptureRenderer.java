/*
 * Draws the dialogs and toasts held in a WindowOverlays onto a canvas, each at its window's
 * position on screen. Both render methods walk the overlay lists through an iterator and remove
 * entries that cannot be drawn, so the overlays shrink as windows go away. renderView is the
 * shared step: it takes a snapshot of a view through its drawing cache and, when asked, measures
 * and lays the view out first.
 */
package app.capture;

import android.app.Dialog;
import android.graphics.Canvas;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import common.logging.Logger;
import common.logging.LoggerFactory;

import java.util.Iterator;

/**
 * Renders dialogs and toasts onto a captured screenshot.
 */
class CaptureRenderer {
    private static final Logger logger = LoggerFactory.getLogger(CaptureRenderer.class);

    private static void renderView(Canvas canvas, View view, int[] location, boolean measure) {
        if (measure) {
            // Only toasts ask for this: the view is measured with no size limit and laid out at
            // its natural size. Dialog views keep their current layout.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            );
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }

        view.buildDrawingCache();
        canvas.drawBitmap(view.getDrawingCache(), location[0], location[1], null);
        // The cache is destroyed right after drawing, so each render takes a new snapshot of the
        // view.
        view.destroyDrawingCache();
    }

    static void renderDialogs(WindowOverlays overlays, Canvas canvas) {
        int[] location = new int[2];
        Iterator<Dialog> i = overlays.getDialogs().iterator();
        while (i.hasNext()) {
            Dialog dialog = i.next();
            if (dialog.getWindow() == null || dialog.getWindow().getDecorView() == null) {
                logger.warn("Dialog cannot be shown to agent.  Was the dialog passed to #captureExtra(Dialog) too early?");
                // Entries are removed through the iterator, so the list can shrink while it is
                // being walked.
                i.remove();
                continue;
            }
            View dialogView = dialog.getWindow().getDecorView();
            dialogView.getLocationOnScreen(location);
            if (dialog.isShowing()) {
                try {
                    renderView(canvas, dialogView, location, false);
                    // Skips the removal below, so a showing dialog that drew keeps its place for
                    // the next capture.
                    continue;
                } catch (Exception e) {
                    logger.error("Could not render dialog to capture output: {}", e);
                }
            }
            // Dialogs that are no longer showing or failed to render are dropped
            i.remove();
        }
    }

    static void renderToasts(WindowOverlays overlays, Canvas canvas) {
        int[] location = new int[2];
        Iterator<Toast> i = overlays.getToasts().iterator();
        while (i.hasNext()) {
            View view = i.next().getView();
            if (view == null) {
                logger.warn("Toast cannot be shown to agent.  Was the Toast passed to #captureExtra(Toast) too early?");
                i.remove();
                continue;
            }
            view.getLocationOnScreen(location);
            // Toasts without a location on screen are dropped
            if (location[0] == 0 && location[1] == 0) {
                i.remove();
                continue;
            }
            try {
                renderView(canvas, view, location, true);
                // Only the first toast that passes the checks is drawn. The break leaves any later
                // toasts unvisited and still in the list.
                break;
            } catch (Exception e) {
                logger.error("Could not render toast to capture output: {}", e);
                // A toast that fails to render is removed, and the loop still stops here.
                i.remove();
                break;
            }
        }
    }
}
