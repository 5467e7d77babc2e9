/*
 * Turns raw touch events into gesture callbacks and adds a hold-and-release rule on top. A long
 * press from the gesture detector sets a flag and calls onLongPressed. The next lift or cancel is
 * then consumed and answered by toggleTorch instead of reaching the detector, provided the
 * previous action was a down or move. Subclasses supply those two methods, and every other
 * detector callback here reports the event as unhandled.
 */
package com.salesforce.android.sos.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.core.view.GestureDetectorCompat;

public abstract class BaseGestureActivity extends Activity implements GestureDetector.OnGestureListener, GestureDetector.OnDoubleTapListener {
    private GestureDetectorCompat gestureDetector;
    /**
     * Action of the last event handed to the detector; a consumed lift does not update it.
     */
    private int lastAction;
    private boolean longPressed;

    /**
     * True only for an UP or CANCEL after a flagged long press whose previous action was MOVE or
     * DOWN; for example DOWN, long press, UP gives true.
     */
    private boolean shouldConsumeGesture(boolean isLongPressed, int currentAction, int lastAction) {
        if (currentAction != MotionEvent.ACTION_UP && currentAction != MotionEvent.ACTION_CANCEL) {
            return false;
        }

        return isLongPressed && (lastAction == MotionEvent.ACTION_MOVE ||
                lastAction == MotionEvent.ACTION_DOWN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gestureDetector = new GestureDetectorCompat(this, this);
        gestureDetector.setOnDoubleTapListener(this);
        gestureDetector.setIsLongpressEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        int currentAction = e.getAction();

        if (shouldConsumeGesture(longPressed, currentAction, lastAction)) {
            longPressed = false;
            return toggleTorch();
        }

        lastAction = e.getAction();
        return gestureDetector.onTouchEvent(e);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        longPressed = true;
        onLongPressed();
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    public abstract void onLongPressed();

    public abstract boolean toggleTorch();
}
