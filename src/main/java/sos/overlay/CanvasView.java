/*
 * A View that draws stored points and a Path with a Paint supplied later, and erases everything on
 * the first touch-down after something has been drawn. setListener turns drawing on and installs
 * the touch handler, and clear() reports each erase to the ClearListener.
 */
package sos.overlay;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import app.geometry.Coordinate;

import java.util.LinkedList;
import java.util.List;

class CanvasView extends View {

    //Touch xy coordinates
    private final Path path;
    private final List<Coordinate> points = new LinkedList<>();

    private ClearListener listener;
    private Paint paint;

    public CanvasView(Context context, Path path) {
        super(context);
        this.path = path;
    }

    public void clear() {
        path.reset();
        points.clear();
        invalidate();

        if(listener != null){
            listener.onClear();
        }
    }

    void setListener(ClearListener listener, Paint paint){

        // Clearing the will-not-draw flag ensures onDraw runs for this view.
        setWillNotDraw(false);

        this.paint = paint;
        this.listener = listener;
        setOnTouchListener(createTouchListener());

    }

    OnTouchListener createTouchListener(){
        return new OnTouchListener(){
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (hasContent()) {
                        clear();
                    }
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs after a clear.
                return false;
            }
        };
    }

    boolean hasContent() {
        // True if either the path or the point list holds anything; touches on an empty view clear
        // nothing.
        return !path.isEmpty() || !points.isEmpty();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Coordinate point : points) {
            canvas.drawPoint(point.getX(), point.getY(), paint);
        }

        // Points are drawn first, then the path over them, both with the same Paint.
        canvas.drawPath(path, paint);

        super.onDraw(canvas);
    }

    interface ClearListener {
        void onClear();
    }
}
