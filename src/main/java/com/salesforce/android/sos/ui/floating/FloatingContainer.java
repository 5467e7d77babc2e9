/*
 * Keeps a circular agent bubble floating over the app's current screen and turns its drags and
 * flings into window moves. create registers for activity lifecycle callbacks, and each qualifying
 * resume rebuilds the window params, carries the last x and y over and re-attaches the bubble,
 * while a stop of that same activity detaches it. Touch callbacks move the bubble by rewriting
 * layoutParams.x and y, which reach the window manager only while the view is attached. Positions
 * are reported to SosSessionManager, and touches outside the drawn circle are forwarded to the
 * activity beneath.
 */
package com.salesforce.android.sos.ui.floating;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.salesforce.android.sos.ui.ViewAttacher;
import com.salesforce.android.sos.ui.halo.HaloAgentView;
import com.salesforce.android.sos.video.VideoActivity;

import app.R;
import app.camera.preview.CameraAvailability;
import app.events.activity.ActivityObserver;
import app.events.activity.ActivityProvider;
import app.geometry.Coordinate;
import app.geometry.Size;
import app.geometry.WeakActivity;
import sos.inject.OverlayHandler;
import app.screen.ViewportScaler;
import sdk.sos.session.ConnectionListener;
import sdk.sos.session.SosConfiguration;
import sdk.sos.session.SosSessionManager;
import common.logging.Logger;
import common.logging.LoggerFactory;

/**
 * This class holds state related to the Floating UI.
 */
public class FloatingContainer implements OverlayHandler,
        HaloTouchListener.TouchCallback, Application.ActivityLifecycleCallbacks,
        HaloFlingAnimator.PositionListener, ConnectionListener {

    private static final Logger LOG = LoggerFactory.getLogger(FloatingContainer.class);

    /**
     * Weak reference to the activity last given the bubble; empty until the first qualifying
     * resume, and reportPosition sends nothing while it is empty or collected.
     */
    private WeakActivity foregroundActivity = WeakActivity.getEmpty();
    /**
     * These four are package-private because FloatingContainer_MembersInjector assigns them
     * directly; all are null until injection in the constructor.
     */
    HaloAgentView bubbleView;
    ActivityProvider activityTracker;
    ViewportScaler coordinateMapper;
    org.greenrobot.eventbus.EventBus eventBus;

    private Context context;

    /** Used for placing the bubble. */
    private WindowManager.LayoutParams layoutParams;

    /**
     * Used as the window's width and height and for the centre offset; derived from diameter.
     */
    private int radius;
    private int diameter;

    /**
     * Receives this container as its PositionListener, so animated positions arrive in
     * onPositionChanged.
     */
    private final HaloFlingAnimator positionTracker;

    private WindowManager windowManager;

    private final ViewAttacher bubbleController;
    private SosConfiguration settings;

    public static FloatingContainer create(Context context,
                                           ViewportScaler coordinateMapper,
                                           SosConfiguration settings,
                                           CameraAvailability camera) {

        SosConfiguration config = settings == null ? SosConfiguration.DEFAULT : settings;
        int size = context.getResources().getDimensionPixelSize(R.dimen.sos_agent_container_diameter);
        FloatingContainer container = new FloatingContainer(context, coordinateMapper, config, camera, size);
        // The bubble follows the app's screens from now on, starting over the one in front.
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(container);
        // Lifecycle callbacks only report later events, so an activity already resumed would never
        // get the bubble without this call.
        Activity current = container.activityTracker.getActivity();
        if (current != null) {
            container.onActivityResumed(current);
        }
        return container;
    }

    /**
     * Stops following the app's screens and takes the bubble off the one it is on.
     */
    public void release() {
        ((Application) context.getApplicationContext()).unregisterActivityLifecycleCallbacks(this);
        hideBubble();
    }

    private FloatingContainer(Context context,
                              ViewportScaler coordinateMapper,
                              SosConfiguration settings,
                              CameraAvailability camera,
                              int size) {

        this.context = context;
        this.settings = settings;
        // Injection must come first: bubbleView and coordinateMapper are null until it runs, and
        // every step below uses bubbleView.
        DaggerFloatingComponent.builder()
                .haloModule(new HaloModule(context, coordinateMapper, camera))
                .build()
                .injectMembers(this);

        diameter = size;
        // Diameter divided by 0.6156, rounded up: a 100 px diameter gives 162.4, so the window
        // side is 163.
        radius = (int) Math.ceil(diameter / 0.6156);

        // Drag listener
        new HaloTouchListener(bubbleView, this);

        // Fling tracker
        positionTracker = new HaloFlingAnimator(this);

        // The bubble stays invisible unless the connecting UI is to be shown
        if (!settings.isShowConnectingUi()) {
            bubbleView.setVisibility(View.INVISIBLE);
        }

        bubbleController = new ViewAttacher(bubbleView);
        // initLayoutParams must run before placeInitially, which writes x and y into the params it
        // creates.
        initLayoutParams();
        placeInitially();
        bubbleView.onUpdate();
    }

    private void attachToActivity() {
        LOG.e("container has been started");
        Activity bubbleActivity = ActivityObserver.getInstance().getActivity();

        if (bubbleActivity == null) {
            return;
        }

        bubbleController.attachToActivity(bubbleActivity, layoutParams);
    }

    /**
     * Always stores the position so a detached bubble picks it up when next attached with these
     * params; updateViewLayout is only called on a view with a parent, as it fails for a view not
     * in the window manager.
     */
    private void updatePosition(Coordinate coordinate) {
        layoutParams.x = coordinate.getX();
        layoutParams.y = coordinate.getY();

        // If attached
        if (bubbleView.getParent() != null) {
            windowManager.updateViewLayout(bubbleView, layoutParams);
        }
    }

    private void hideBubble() {
        bubbleController.removeFromWindow();
    }

    private void reportPosition(Point location) {
        Activity activity = foregroundActivity.get();
        if (activity != null) {
            Point windowLocation = HaloGeometry.mapToScreen(bubbleView, location);
            SosSessionManager.sendScreenPosition(windowLocation.x, windowLocation.y);
        }
    }

    /**
     * Builds params from scratch, so any earlier x and y are lost; onActivityResumed saves them
     * first.
     */
    private void initLayoutParams() {
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        // Square window of side radius; not focusable, so keys stay with the app window, and not
        // touch modal, so touches outside it reach windows behind.
        layoutParams = new WindowManager.LayoutParams(
                radius,
                radius,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                        | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM
                        | WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                1);

        // x and y become offsets of the window's top-start corner, which getController relies on
        // when adding radius / 2.
        layoutParams.gravity = Gravity.TOP | Gravity.START;
        if (settings.isKeepScreenOn()) {
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        }
    }

    @SuppressWarnings("SuspiciousNameCombination")
    private void placeInitially() {
        Rect agentBounds = new Rect(0, 0, radius, radius);

        Rect availableBounds = HaloGeometry.availableBounds(bubbleView);
        Point point = HaloGeometry.anchorPoint(settings.getDefaultAgentPosition(),
                agentBounds, availableBounds);

        layoutParams.x = point.x;
        layoutParams.y = point.y;
    }

    // Overlay callbacks

    @Override
    public void onPositionChanged(int x, int y) {
        Coordinate coordinate = Coordinate.of(x, y);
        updatePosition(coordinate);
    }

    @Override
    public void onDrag(Point point) {
        Coordinate coordinate = Coordinate.of(point);
        updatePosition(coordinate);
    }

    @Override
    public void onFling(Point point, float velocityX, float velocityY) {
        // The end position is reported as soon as the fling starts, before the animator has moved
        // the window there; the touch point itself is unused.
        AnimationPath path = HaloGeometry.planTrajectory(bubbleView, velocityX, velocityY);
        positionTracker.startAnimation(path);
        reportPosition(path.getEndPosition());
    }

    /**
     * Returns the window centre, not its corner, then scales it: x 10, y 20 and radius 163 give 10
     * + 81 = 91 and 20 + 81 = 101 before scaling, as radius / 2 truncates.
     */
    @Override
    public Coordinate getController() {
        int centerX = layoutParams.x + (radius / 2);
        int centerY = layoutParams.y + (radius / 2);
        return coordinateMapper.scalePoint(Coordinate.of(centerX, centerY));
    }

    @Override
    public boolean onTap(Point location) {
        return bubbleView.handleTouch(location);
    }

    @Override
    public Size getSessionState() {
        // Reports the diameter, not the window side, scaled the same way as getController.
        return coordinateMapper.scaleSize(Size.of(diameter, diameter));
    }

    @Override
    public void onRelease(Point location) {
        reportPosition(location);
    }

    // ActivityLifecycleCallbacks

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (activity instanceof VideoActivity) {
            return;
        }
        try {
            ActivityInfo info = activity.getPackageManager()
                    .getActivityInfo(activity.getComponentName(), 0);

            // Only activities whose manifest theme is not Theme_NoDisplay and whose window is not
            // floating, as with dialog themes, receive the bubble; a lookup failure leaves it as
            // it was.
            if (info.theme != android.R.style.Theme_NoDisplay
                    && !activity.getWindow().isFloating()) {

                // x and y are saved before initLayoutParams replaces the params and copied into
                // the new ones, so the bubble reappears where it was; foregroundActivity is
                // updated before attaching.
                Coordinate coordinate = Coordinate.of(layoutParams.x, layoutParams.y);
                hideBubble();
                initLayoutParams();

                updatePosition(coordinate);
                foregroundActivity = WeakActivity.of(activity);
                attachToActivity();
            }
        } catch (PackageManager.NameNotFoundException ignore) {
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // Only the activity holding the bubble detaches it: when moving between screens the next
        // one resumes before the previous stops, so a stale stop must not take the bubble off the
        // new screen.
        if (activity.equals(foregroundActivity.get())) {
            hideBubble();
        }
    }

    // Methods for touch passthrough
    @SuppressWarnings("SuspiciousNameCombination")
    @Override
    public void onTouch(View v, MotionEvent event) {
        // Touches farther from the view centre than the current drawn radius pass through: in a
        // 163 px view the centre is 81, a touch at 10,10 is about 100 px away, so with radius 60
        // it is forwarded.
        int centerX = bubbleView.getWidth() / 2;
        int centerY = bubbleView.getHeight() / 2;

        double distance = Math.sqrt(Math.pow(event.getY() - centerY, 2.0)
                + Math.pow(event.getX() - centerX, 2.0));
        if (distance > bubbleView.getCurrentRadius()) {
            // A copy is changed and dispatched so the caller's event stays intact; it carries raw
            // screen coordinates and is recycled on both exits.
            MotionEvent copyEvent = MotionEvent.obtain(event);
            copyEvent.setLocation(copyEvent.getRawX(), copyEvent.getRawY());

            Activity bubbleActivity = activityTracker.getActivity();
            if (bubbleActivity == null) {
                copyEvent.recycle();
                return;
            }

            bubbleActivity.dispatchTouchEvent(copyEvent);
            copyEvent.recycle();
        }
    }
}
