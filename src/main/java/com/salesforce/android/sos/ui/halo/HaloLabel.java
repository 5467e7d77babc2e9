/*
 * Lays out centred text inside a rectangle. setText sets the text size to the bounds width divided
 * by textScale, builds a StaticLayout that wraps at that width, and sets textY so the block is
 * vertically centred. setBounds repeats this with the stored text and colour. Changing textScale
 * takes effect on the next layout.
 */
package com.salesforce.android.sos.ui.halo;

import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

class HaloLabel {
    RectF bounds;
    final TextPaint paint;

    /**
     * The divisor for the text size: a width of 140 with the default 7 gives 20 px text.
     */
    float textScale = 7f;
    float textY;

    int color;
    StaticLayout layout;

    HaloLabel(RectF bounds, int color) {
        // The constructor copies bounds, while setBounds keeps the caller's object.
        this.bounds = new RectF(bounds);

        paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        this.color = color;
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
    }

    public RectF getBounds() {
        return bounds;
    }

    public void setTextScale(float scale) {
        this.textScale = scale;
    }

    void setBounds(RectF bounds) {
        this.bounds = bounds;
        // Update the layout text if we have it
        if (layout != null && layout.getText() != null) {
            this.setText(layout.getText().toString(), color);

        }

    }

    void setText(String text, int color) {
        this.color = color;
        paint.setTextSize(bounds.width() / textScale);
        paint.setColor(color);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        layout = new StaticLayout(text, paint, (int) bounds.width(), Layout.Alignment.ALIGN_CENTER, 1.0f, 1.0f, false);
        // fontMetrics.top is negative, so -top is the first line's height above the baseline.
        // Adding the last line's top gives the height of the block.
        float totalHeight = 0 - fontMetrics.top + layout.getLineTop(layout.getLineCount() - 1);
        textY = bounds.top + (bounds.height() - totalHeight) / 2;
        // If it's too big, show the top instead
        if (textY < 0) {
            textY = 0;
        }

    }

    public StaticLayout getLayout() {
        return layout;
    }

    public float getTextY() {
        return textY;
    }
}
