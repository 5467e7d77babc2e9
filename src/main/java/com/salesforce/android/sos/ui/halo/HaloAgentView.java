/*
 * Hosts the agent's halo UI. onUpdate posts the view as a sticky event and notifies listeners,
 * then sets elevations and adds the children in drawing order, with status on top, and publishes
 * the view as the static current instance. onSizeChanged derives the circle radius from the width,
 * sizes the video holder and status to match, passes the width to each halo and plays a reveal
 * animation. Touches reach handleTouch in screen coordinates: the inner circle fires the active
 * halo's timeout, and the ring around it is delegated to the active halo. onPressed switches the
 * active halo based on the session hold state.
 */
package com.salesforce.android.sos.ui.halo;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.Point;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import common.logging.LoggerFactory;
import com.salesforce.android.sos.R;
import sos.session.SessionDialog;
import app.lifecycle.Listener;
import app.lifecycle.ListenerCollector;
import sdk.sos.session.HoldState;
import sdk.sos.session.SosSessionManager;

import org.greenrobot.eventbus.EventBus;

public class HaloAgentView extends FrameLayout implements Listener, SessionDialog, HaloButton.OnHaloButtonPressedListener {

    static {
        LoggerFactory.getLogger(HaloAgentView.class);
    }

    /**
     * Set only at the end of onUpdate; getAgent returns null before that.
     */
    private static HaloAgentView current = null;

    /**
     * These collaborators must be assigned before onUpdate, which dereferences all of them.
     */
    AgentVideoHolder agentVideoHolder;

    PulseView connectingHalo;

    DecisionHaloView decisionHalo;

    DecisionHalo cancelSessionHalo;

    PausedHalo pausedSessionHalo;

    SessionControlHaloView sessionControlHalo;

    StatusView status;

    EventBus eventBus;

    /**
     * radius and innerRadius are computed in onSizeChanged and stay 0 before the first layout.
     */
    private double radius;
    private double innerRadius;
    private Animator sizeAnimator;
    private HaloButton activeHalo;
    private HaloButton previousHalo;

    public HaloAgentView(Context context) {
        super(context);
        this.setWillNotDraw(false);
        this.setClipChildren(false);
        this.setId(R.id.sos_view_agent);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.setOutlineProvider(new ViewOutlineProvider() {
                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void getOutline(View view, Outline outline) {
                    // The cast applies before the halving: with width 1000 and radius 307.8,
                    // (int)384.4 / 2 = 192, giving an oval from 192 to 808 that matches the 616 px
                    // video holder.
                    int padding = (int) (getWidth() - radius * 2) / 2;
                    int left, top, right, bottom;
                    left = top = padding;
                    right = getWidth() - left;
                    bottom = getHeight() - top;
                    outline.setOval(left, top, right, bottom);
                }
            });
        }
    }

    /**
     * previousHalo changes only when a different halo becomes active. The active halo gets state 2
     * and the previous one state 0. halo must not be null.
     */
    private void setActiveHalo(HaloButton halo) {
        if (halo != activeHalo) {
            previousHalo = activeHalo;
            activeHalo = halo;
        }

        activeHalo.setHaloState(2);
        if (previousHalo != null) {
            previousHalo.setHaloState(0);
        }
    }

    public static HaloAgentView getAgent() {
        return HaloAgentView.current;
    }

    @Override
    public void onUpdate() {
        eventBus.postSticky(this);
        ListenerCollector.notifyListeners(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            float elevation = getResources().getDimensionPixelSize(R.dimen.sos_agent_container_elevation);
            this.setElevation(elevation);
            agentVideoHolder.setElevation(elevation);
            connectingHalo.setElevation(elevation);
            status.setElevation(elevation);
        }

        // Initially hides the pulse halo showing the connection is building
        this.addView(connectingHalo);
        connectingHalo.setVisibility(GONE);

        // List of supported halos
        this.addView(sessionControlHalo);
        this.addView(decisionHalo);
        this.addView(cancelSessionHalo);
        this.addView(pausedSessionHalo);

        this.addView(agentVideoHolder);

        this.addView(status);

        sessionControlHalo.setOnHaloButtonPressedListener(this);
        pausedSessionHalo.setOnHaloButtonPressedListener(this);

        HaloAgentView.current = this;
    }

    @Override
    public void onPressed(int id) {
        // Only the pause button acts. A user or both-sides hold shows the paused halo, an
        // agent-only hold shows session control, and any other state changes nothing.
        if (id == R.id.sos_halo_pause &&
                (SosSessionManager.getHoldState() == HoldState.HoldUser || SosSessionManager.getHoldState() == HoldState.HoldBoth)) {
            setActiveHalo(pausedSessionHalo);
        } else if (id == R.id.sos_halo_pause &&
                (SosSessionManager.getHoldState() == HoldState.HoldAgent)) {
            setActiveHalo(sessionControlHalo);
        }
    }

    /**
     * Example with width 1000: innerRadius is 277.02. A touch 200 px from the centre fires
     * onTimeout, one at 400 px is passed on in view-local coordinates, and one at 500 px or more
     * returns false.
     */
    public boolean handleTouch(Point initialPoint) {
        if (activeHalo == null) {
            return false;
        }

        int[] xy = new int[2];
        getLocationOnScreen(xy);

        float cx = initialPoint.x - xy[0];
        float cy = initialPoint.y - xy[1];
        float px = cx - getWidth() / 2.f;
        float py = cy - getHeight() / 2.f;

        // Touches only count when in the circle
        double distance = Math.sqrt(px * px + py * py);
        if (distance < innerRadius) {
            activeHalo.onTimeout();
            return true;
        } else if (distance < getWidth() / 2.) {

            // Within the colored area of this view
            return activeHalo.handleTouch(cx, cy);
        }
        return false;
    }

    /**
     * True when any of the four halos reports itself active or visible.
     */
    public boolean isBusy() {
        return decisionHalo.isActive() ||
                sessionControlHalo.isSessionActive() ||
                cancelSessionHalo.isDecisionVisible() ||
                pausedSessionHalo.isPausedHaloVisible();
    }

    public AgentVideoHolder getAgentVideoHolder() {
        return agentVideoHolder;
    }

    public DecisionHalo getCancelSessionHalo() {
        return cancelSessionHalo;
    }

    public PulseView getConnectingHalo() {
        return connectingHalo;
    }

    /**
     * Takes the largest computeSize value among the four halos for their current states, and
     * halves it.
     */
    public int getCurrentRadius() {
        final int sessionRadius = sessionControlHalo.computeSize(sessionControlHalo.getCurrentState());
        final int decisionRadius = decisionHalo.computeSize(decisionHalo.getCurrentState());
        final int cancelSessionHaloRadius = cancelSessionHalo.computeSize(cancelSessionHalo.getCurrentState());
        final int pausedSessionHaloRadius = pausedSessionHalo.computeSize(pausedSessionHalo.getCurrentState());
        return Math.max(pausedSessionHaloRadius, Math.max(cancelSessionHaloRadius, Math.max(sessionRadius, decisionRadius))) / 2;
    }

    public DecisionHaloView getDecisionHalo() {
        return decisionHalo;
    }

    public PausedHalo getPausedSessionHalo() {
        return pausedSessionHalo;
    }

    public SessionControlHaloView getSessionControlHalo() {
        return sessionControlHalo;
    }

    public StatusView getStatus() {
        return status;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Example: width 1000 gives radius 307.8 and innerRadius 277.02.
        radius = getWidth() * .6156 / 2.;
        innerRadius = radius * .9;

        // This local holds the rounded diameter (616 in the example) and shadows the radius field.
        int radius = (int) Math.round(this.radius * 2);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) agentVideoHolder.getLayoutParams();
        lp.width = radius;
        lp.height = radius;
        lp.gravity = Gravity.CENTER;

        // Pulse Halo depends on the video holder size
        connectingHalo.setRadii(radius, (int) Math.round(getWidth() * 0.8141499999999999));

        agentVideoHolder.setLayoutParams(lp);
        // The same LayoutParams object is given to both views, so the status matches the video
        // circle.
        status.setLayoutParams(lp);
        sessionControlHalo.setParentSize(w);
        decisionHalo.setParentSize(w);
        cancelSessionHalo.setParentSize(w);
        pausedSessionHalo.setParentSize(w);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and above, a circular reveal grows from the centre out to half the larger
            // dimension. Older versions scale both axes from 0 to 1. The animation runs on every
            // size change.
            sizeAnimator = ViewAnimationUtils.createCircularReveal(this, w / 2, h / 2, 0, Math.max(w, h) / 2);
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator animX = ObjectAnimator.ofFloat(this, "scaleX", 0, 1.f);
            ObjectAnimator animY = ObjectAnimator.ofFloat(this, "scaleY", 0, 1.f);
            animatorSet.playTogether(animX, animY);
            sizeAnimator = animatorSet;
        }

        sizeAnimator.start();
    }

    public void setAgentName(String name) {
        status.setAgentName(name);
    }

    public void setVideoView(View videoView) {
        // Uses the holder's current width for both sides; before the holder is laid out, that
        // width is 0.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(agentVideoHolder.getWidth(), agentVideoHolder.getWidth());
        lp.gravity = Gravity.CENTER;
        agentVideoHolder.addView(videoView, lp);
    }
}
