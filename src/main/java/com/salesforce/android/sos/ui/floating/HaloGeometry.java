/*
 * Plans where a flung halo should travel on screen. planTrajectory takes the view's screen bounds
 * and the available area, both shifted up by the status bar height so they share one frame. It
 * then picks the corner whose direction from the view's centre best matches the fling velocity and
 * anchors the view flush in that corner. It also finds where the fling ray leaves padded bounds
 * and joins these points with a cubic Bézier curve. The corner numbers come from
 * QualityLevels.levels(): sideAngle and anchorPoint read 0 as top-left, 1 as top-right, 2 as
 * bottom-left and 3 as bottom-right, and any other value as the origin.
 */
package com.salesforce.android.sos.ui.floating;

import android.app.Activity;
import android.content.Context;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import app.events.activity.ActivityObserver;
import app.geometry.Coordinate;
import sdk.sos.session.QualityLevels;

public abstract class HaloGeometry {

    /**
     * Angle in radians from the view's centre to a screen corner, in screen coordinates where y
     * grows downward: a corner straight to the right gives 0, and one straight below gives +π/2.
     */
    public static double sideAngle(int side, Rect relativeRect, Rect screenRect) {
        final int x;
        final int y;

        switch (side) {
            case 0:
                x = screenRect.left;
                y = screenRect.top;
                break;
            case 1:
                x = screenRect.right;
                y = screenRect.top;
                break;
            case 2:
                x = screenRect.left;
                y = screenRect.bottom;
                break;
            case 3:
                x = screenRect.right;
                y = screenRect.bottom;
                break;
            default:
                x = 0;
                y = 0;
                break;
        }

        return Math.atan2(y - relativeRect.centerY(), x - relativeRect.centerX());
    }

    /**
     * Returns the top of the visible frame when the window is not fullscreen, and 0 when it is
     * fullscreen or no activity is known.
     */
    private static int statusBarHeight() {
        Activity activity = ActivityObserver.getInstance().getActivity();
        if (activity == null) {
            return 0;
        }
        boolean isFullScreen = (activity.getWindow().getAttributes().flags &
                WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0;
        Rect visibleFrame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
        if (!isFullScreen) {
            return visibleFrame.top;
        } else {
            return 0;
        }
    }

    /**
     * levels() must yield at least one side: otherwise closest stays null, and unboxing it on
     * return throws NullPointerException. On ties, the strict comparison keeps the first side
     * found.
     */
    public static int nearestSide(Rect relativeRect, Rect screenRect, float vx, float vy) {
        double vAngle = Math.atan2(vy, vx);

        Integer closest = null;
        double minDelta = Double.MAX_VALUE;

        for (int side : QualityLevels.levels()) {
            double sAngle = sideAngle(side, relativeRect, screenRect);
            double delta = sAngle - vAngle;
            // Subtract delta from 2pi to wrap around to find the shortest path around the circle
            delta = Math.min(2 * Math.PI - Math.abs(delta), Math.abs(delta));
            if (delta < minDelta) {
                closest = side;
                minDelta = delta;
            }
        }

        return closest;
    }

    public static Path bezierPath(Point startPoint, Point endPoint, Point middlePoint0, Point middlePoint1) {
        Path path = new Path();
        path.moveTo(startPoint.x, startPoint.y);
        path.cubicTo(middlePoint0.x, middlePoint0.y, middlePoint1.x, middlePoint1.y, endPoint.x, endPoint.y);
        return path;
    }

    /**
     * The ray starts at the view's top-left corner and runs along the velocity. The method returns
     * the first point where the ray meets the padded bounds, clamped into them.
     */
    public static Point edgeIntersection(Context context, Rect relativeRect, Rect screenRect, float vx, float vy) {
        Rect bounds = paddedBounds(context, screenRect, relativeRect);

        int l = bounds.left;
        int r = bounds.right;
        int t = bounds.top;
        int b = bounds.bottom;
        int cx = relativeRect.left;
        int cy = relativeRect.top;

        // Velocities along an axis are handled first, so the divisions by nx or ny below never
        // divide by zero.
        if (vx == 0) {
            return new Point(cx, vy > 0 ? b : t);
        } else if (vy == 0) {
            return new Point(vx > 0 ? r : l, cy);
        }

        double vLen = Math.sqrt(vx * vx + vy * vy);
        double nx = vx / vLen;
        double ny = vy / vLen;

        // h0 to h3 are the distances along the unit direction to the top, left, right and bottom
        // lines. The smallest positive one is the first line the ray crosses. Example: origin
        // (100,100), v=(3,4), so n=(0.6,0.8); with l=t=-60, r=400, b=600, the candidates are
        // h0=-200, h1<0, h2=500 and h3=625. That gives h=500 and the point (400,500).
        double h0 = (t - cy) / ny;
        double h1 = (l - cx) / nx;
        double h2 = (r - cx) / nx;
        double h3 = (b - cy) / ny;

        double h = Double.MAX_VALUE;
        for (double v : new double[]{h0, h1, h2, h3}) {
            if (v > 0 && v < h) h = v;
        }

        Point rhs = new Point((int) (cx + h * nx), (int) (cy + h * ny));
        rhs.x = Math.max(Math.min(rhs.x, r), l);
        rhs.y = Math.max(Math.min(rhs.y, b), t);
        return rhs;
    }

    public static Point midpoint(Point a, Point b) {
        // Integer division truncates toward zero: with a=(0,0) and b=(5,-5), the result is (2,-2).
        return new Point((b.x - a.x) / 2 + a.x, (b.y - a.y) / 2 + a.y);
    }

    public static Point mapToScreen(View button, Point point) {
        int x = point.x;
        int y = point.y;
        // Shifts the point from the button's top-left corner to its centre before passing it
        // through Coordinate.
        x += button.getWidth() / 2;
        y += button.getHeight() / 2;


        Coordinate coordinate = Coordinate.of(x, y);
        return new Point(coordinate.getX(), coordinate.getY());

    }

    /**
     * Grows the area by 60 dp (120 px at density 2) on every side. It then pulls right and bottom
     * in by the view's size, so the rect holds the allowed top-left positions. Example: right
     * 1080, offset 120 and width 200 give 1000.
     */
    public static Rect paddedBounds(Context context, Rect bounds, Rect relativeRect) {
        float scale = context.getResources().getDisplayMetrics().density;
        int offset = Math.round(60 * scale);

        Rect moveBounds = new Rect(bounds);

        moveBounds.top -= offset;
        moveBounds.left -= offset;
        moveBounds.right += offset - relativeRect.width();
        moveBounds.bottom += offset - relativeRect.height();

        return moveBounds;
    }

    public static Rect viewScreenBounds(View button) {
        int[] location = new int[2];
        button.getLocationOnScreen(location);

        // Shifted up by the status bar height to match availableBounds.
        final int offset = statusBarHeight();
        // The bounds are in screen pixels, minus the status bar height, so they line up with
        // availableBounds.
        Rect currentRect = new Rect(
                location[0],
                location[1] - offset,
                location[0] + button.getWidth(),
                location[1] - offset + button.getHeight());

        return currentRect;
    }

    public static AnimationPath planTrajectory(View relativeView, float vx, float vy) {
        Rect relativeRect = viewScreenBounds(relativeView);
        Rect screenRect = availableBounds(relativeView);

        int side = nearestSide(relativeRect, screenRect, vx, vy);
        // Start and end are both top-left positions of the view, matching what anchorPoint and
        // paddedBounds produce.
        Point startPoint = new Point(relativeRect.left, relativeRect.top);
        Point endPoint = anchorPoint(side, relativeRect, screenRect);

        Point intersection = edgeIntersection(relativeView.getContext(), relativeRect, screenRect, vx, vy);
        // The control points are the midpoint toward the fling intersection and the intersection
        // itself. The curve therefore heads off in the fling direction before bending into the
        // chosen corner.
        Path path = bezierPath(startPoint, endPoint, midpoint(startPoint, intersection), intersection);
        return new AnimationPath(startPoint, endPoint, path);
    }

    public static Path straightPath(Point startPoint, Point endPoint) {
        Path path = new Path();
        path.moveTo(startPoint.x, startPoint.y);
        path.lineTo(endPoint.x, endPoint.y);
        return path;
    }

    /**
     * Places the view's top-left corner so that the whole view sits flush inside the chosen
     * corner. A side outside 0..3 leaves (0,0).
     */
    public static Point anchorPoint(int side, Rect relativeRect, Rect screenRect) {
        Point rhs = new Point();
        switch (side) {
            case 0:
                rhs.x = screenRect.left;
                rhs.y = screenRect.top;
                break;
            case 1:
                rhs.x = screenRect.right - relativeRect.width();
                rhs.y = screenRect.top;
                break;
            case 2:
                rhs.x = screenRect.left;
                rhs.y = screenRect.bottom - relativeRect.height();
                break;
            case 3:
                rhs.x = screenRect.right - relativeRect.width();
                rhs.y = screenRect.bottom - relativeRect.height();
                break;
        }
        return rhs;
    }

    public static Rect availableBounds(View relativeView) {

        Rect rhs = new Rect();
        Activity activity = ActivityObserver.getInstance().getActivity();
        if (activity != null) {
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rhs);
            final int offset = statusBarHeight();
            // Both edges are moved by the same offset, so the height is kept and the frame matches
            // viewScreenBounds.
            rhs.top -= offset;
            rhs.bottom -= offset;
        } else {
            // Without an activity, the full default display size is used, with only the bottom
            // reduced by statusBarHeight().
            WindowManager wm = (WindowManager) relativeView.getContext().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            rhs.bottom = size.y;
            rhs.right = size.x;
            rhs.bottom -= statusBarHeight();
        }
        return rhs;
    }
}
