package app.capture;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

/**
 * A captured bitmap and the bounds it is drawn into.
 */
public class BitmapCapture {
    /**
     * Captured bitmap will go here
     */
    Bitmap bitmap;
    /**
     * The bounds of the captured bitmap when drawn to a {@link Canvas}
     */
    private Rect bounds;

    BitmapCapture() {}

    /**
     * Draws the whole bitmap scaled into bounds, and does nothing unless isDrawable holds.
     */
    void drawTo(Canvas canvas) {
        if (bitmap != null && isDrawable()) {
            Rect srcRect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
            canvas.drawBitmap(bitmap, srcRect, bounds, null);
        }
    }

    public boolean isDrawable() {
        // Zero-height bounds count as not drawable; width is not checked.
        return bitmap != null && bounds != null && bounds.height() > 0;
    }
}
