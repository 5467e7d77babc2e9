/*
 * A FrameLayout that paints a filled circle in the contrast colour, centred with a radius of half
 * its width. Its children are drawn over it.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.FrameLayout;

import com.salesforce.android.sos.R;

public class AgentVideoHolder extends FrameLayout {

    private Path circlePath;
    private Paint paint;

    public AgentVideoHolder(Context context) {
        super(context);
        // FrameLayout skips onDraw by default; clearing this flag makes the circle draw.
        this.setWillNotDraw(false);
        this.setId(R.id.sos_view_holder);

        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(R.color.salesforce_contrast_primary));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // ViewGroup draws its children after onDraw, so the circle appears behind the video.
        canvas.drawPath(circlePath, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        circlePath = new Path();
        // Rebuilt on every size change; a 300×300 view gives a circle of radius 150 at (150,150).
        circlePath.addCircle(w / 2.f, h / 2.f, w / 2.f, Path.Direction.CCW);
    }
}
