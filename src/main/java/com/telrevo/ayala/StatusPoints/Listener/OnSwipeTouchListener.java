/*
 * Turns raw touch events on a view into swipe, tap, double-tap and long-press callbacks. The outer
 * listener forwards each MotionEvent to a GestureDetector built from the supplied GestureListener.
 * That listener classifies a fling by its dominant axis, then checks it against fixed distance and
 * speed thresholds before choosing a direction.
 */
package com.telrevo.ayala.StatusPoints.Listener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouchListener implements View.OnTouchListener {

    private GestureDetector gestureDetector;
    private GestureListener gestureListener;

    public OnSwipeTouchListener(Context context, GestureListener gestureListener) {
        this.gestureListener = gestureListener;
        gestureDetector = new GestureDetector(context, gestureListener);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The detector's result is returned to the view, and because onDown returns true, the down
        // event counts as handled, so later move and up events keep reaching the detector.
        return gestureDetector.onTouchEvent(event);
    }

    public static class GestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Minimum travel along the dominant axis, in the pixel units of MotionEvent coordinates.
         */
        private static final int SWIPE_THRESHOLD = 100;
        /**
         * Minimum fling speed along the same axis; GestureDetector reports velocity in pixels per
         * second.
         */
        private static final int SWIPE_VELOCITY_THRESHOLD = 100;

        @Override
        public boolean onDown(MotionEvent e) {
            // Claiming the down event is what lets flings, taps and long presses be recognised;
            // returning false would drop the rest of the gesture.
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // Any exception thrown while reading the two events is printed and swallowed, so touch
            // dispatch carries on.
            try {
                float distanceY = e2.getY() - e1.getY();
                float distanceX = e2.getX() - e1.getX();

                // The larger travel decides the axis, and a tie goes to the vertical branch.
                // Example: dx=150, dy=-40, velocityX=500 passes 150>100 and 500>100 with dx>0, so
                // onSwipeRight runs.
                if (Math.abs(distanceX) > Math.abs(distanceY)) {
                    if (Math.abs(distanceX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (distanceX > 0) {
                            onSwipeRight();
                        } else {
                            onSwipeLeft();
                        }
                    }
                } else {
                    if (Math.abs(distanceY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                        if (distanceY > 0) {
                            onSwipeDown();
                        } else {
                            onSwipeUp();
                        }
                    }
                }

            } catch (Exception e) { e.printStackTrace(); }

            // False is returned whether or not a direction matched, so the fling is reported as
            // not consumed.
            return false;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            onClick();
            return super.onSingleTapUp(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            onDoubleClick();
            return super.onDoubleTap(e);
        }

        @Override
        public void onLongPress(MotionEvent e) {
            onLongClick();
            super.onLongPress(e);
        }

        private void onSwipeRight() { }
        private void onSwipeLeft() { }
        public void onSwipeDown() { }
        public void onSwipeUp() { }
        private void onClick(){}
        private void onDoubleClick(){}
        private void onLongClick(){}

    }
}
