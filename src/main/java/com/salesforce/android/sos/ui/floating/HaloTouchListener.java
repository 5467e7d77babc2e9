/*
 * Turns touches on one view into tap, drag, fling and release callbacks. The constructor installs
 * itself as the view's touch listener and feeds a GestureDetector. onTouch first forwards each
 * event to callback.onTouch and drops second- and third-pointer down/up events. It then rebuilds
 * the event with raw screen coordinates for the detector. On ACTION_DOWN it records the view's
 * screen position as startPoint and currentPoint, which onScroll moves by the finger's
 * displacement. The detector runs before the switch, so on ACTION_UP a fling or tap resets the
 * points first and onRelease is skipped; release fires only when neither of them did.
 */
package com.salesforce.android.sos.ui.floating;

import android.graphics.Point;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import common.logging.Logger;
import common.logging.LoggerFactory;

public class HaloTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    private static final Logger log = LoggerFactory.getLogger(HaloTouchListener.class);

    private final TouchCallback callback;
    private final GestureDetector gestureDetector;

    /**
     * Both are null between gestures and set together on ACTION_DOWN. onScroll relies on them
     * being set.
     */
    private Point startPoint = null;
    private Point currentPoint = null;

    private void resetPoints() {
        startPoint = null;
        currentPoint = null;
    }

    public HaloTouchListener(View view, TouchCallback callback) {
        this.callback = callback;
        gestureDetector = new GestureDetector(view.getContext(), this);
        view.setOnTouchListener(this);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        callback.onFling(currentPoint, velocityX, velocityY);
        resetPoints();
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // e1 and e2 carry raw screen coordinates, so this is the finger's total displacement since
        // the down event, added to the view's start position. Example: a view at (100,200) with
        // the finger moved by (+30,-20) gives (130,180).
        currentPoint.x = startPoint.x + (int) (e2.getRawX() - e1.getRawX());
        currentPoint.y = startPoint.y + (int) (e2.getRawY() - e1.getRawY());

        callback.onDrag(currentPoint);

        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // The detector receives the rebuilt event, so getX and getY here are screen coordinates.
        boolean res = callback.onTap(new Point(Math.round(e.getX()), Math.round(e.getY())));
        resetPoints();
        return res;
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {

        callback.onTouch(v, ev);
        int action = ev.getAction();
        // Multi-pointer down/up events are not consumed, never reach the detector and do not touch
        // the stored points.
        if (action == MotionEvent.ACTION_POINTER_2_DOWN || action == MotionEvent.ACTION_POINTER_2_UP ||
                action == MotionEvent.ACTION_POINTER_3_DOWN || action == MotionEvent.ACTION_POINTER_3_UP) {
            return false;
        }

        // Changing the touch point to raw coordinates
        MotionEvent rawEvent = MotionEvent.obtain(ev.getDownTime(), ev.getEventTime(), ev.getAction(), ev.getRawX(), ev.getRawY(), ev.getMetaState());
        try {
            gestureDetector.onTouchEvent(rawEvent);
        } catch (IllegalArgumentException e) {
            // When the detector rejects the event, it is left unconsumed and the stored points are
            // not updated.
            log.error("Error dispatching touch event to detector: {} for action: {}", e.getMessage(), ev.getAction());
            return false;
        } finally {
            // The event from obtain() is recycled on every path, including the early return.
            rawEvent.recycle();
        }

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int[] xy = new int[2];
                v.getLocationOnScreen(xy);
                startPoint = new Point(xy[0], xy[1]);
                currentPoint = new Point(startPoint);
                break;
            case MotionEvent.ACTION_UP:
                if (currentPoint != null) {
                    callback.onRelease(currentPoint);
                    resetPoints();
                }
                break;
            default:
                break;
        }
        return true;
    }

    public interface TouchCallback {
        void onTouch(View view, MotionEvent event);

        void onRelease(Point currentPoint);

        void onFling(Point point, float velocityX, float velocityY);

        void onDrag(Point currentPoint);

        boolean onTap(Point currentPoint);
    }
}
