package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.TypedValue;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.support.android.sos.R;

/**
 * A dot in the left h-by-h square, with a recording label filling the width to its right.
 */
public class RecordingStatusView extends FrameLayout {
    private final Paint paint;
    private final TextView label;
    private float dotRadius;
    private PointF center;

    public RecordingStatusView(Context context) {
        super(context);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(this.getResources().getColor(R.color.salesforce_feedback_primary));
        center = new PointF();
        label = new TextView(context);
        label.setText(R.string.sos_ui_status_session_recording);
        label.setTextColor(this.getResources().getColor(R.color.salesforce_brand_contrast));

        setWillNotDraw(false);
        this.addView(label);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(center.x, center.y, dotRadius, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // All sizes come from the height. For h = 80 the dot has radius 20 at (40, 40), and the
        // label starts at x = 80 with width w - 80. The text size is applied in pixels, so it
        // stays in proportion to the height.
        float textSize = h / 4f;
        dotRadius = textSize;
        float half = h/2f;
        center.set(half, half);
        label.setX(h);
        label.setY(0);
        LayoutParams params = new LayoutParams(w - h, h);
        this.updateViewLayout(label, params);
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        label.invalidate();
    }

}
