/*
 * Draws a circular status overlay for a support session: a filled oval, a partial ring arc, an
 * optional icon and up to three text labels, with loading-dots, audio-level and recording-status
 * child views placed on top. updateStatus is the central step: it clears every show flag and child
 * visibility through reset, then picks one presentation by priority (timed context message, then
 * decision text, then the state value with its running-state sub-cases). onSizeChanged takes its
 * geometry from HaloRenderer and sets the sized gate, and until then updateStatus does nothing.
 * onDraw only reads the flags, paints and renderer labels that updateStatus left behind. The
 * setters store their value and rebuild through updateStatus.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import androidx.core.content.ContextCompat;
import com.salesforce.android.sos.ui.TintUtils;
import org.greenrobot.eventbus.EventBus;
import com.salesforce.android.sos.R;
import app.ui.StringResources;
import app.geometry.CoordinateF;
import app.lifecycle.Listener;
import app.lifecycle.ListenerCollector;
import sdk.sos.session.HoldState;
import sdk.sos.session.SessionListener;
import sdk.sos.session.SosSessionManager;
import sdk.sos.session.ToastListener;
import sdk.sos.session.UiListener;

public class StatusView extends FrameLayout implements Listener, ToastListener, UiListener, SessionListener  {

    /**
     * onUpdate posts this view to this bus as a sticky event.
     */
    EventBus eventBus;

    /**
     * Used by setContextMessage to schedule clearing the context message after its display time.
     */
    Handler handler;

    /**
     * Full view bounds, rebuilt in onSizeChanged; the oval and the ring arc are both drawn into
     * it.
     */
    private RectF viewRect;
    private Drawable statusIcon;
    private Paint fillPaint;
    private Paint ringPaint;
    /**
     * Integer rounding of the squared avatar rectangle computed in onSizeChanged, reused as the
     * status icon's bounds.
     */
    private Rect iconBounds;
    private String agentName;
    private String contextMessage;
    private String decisionText;
    private HaloRenderer renderer;
    private View avatarView;

    private AudioLevelView indicatorView;
    private RecordingStatusView messageView;
    /**
     * Set by the first onSizeChanged; updateStatus returns early until then, because the renderer
     * has no bounds to lay out against.
     */
    private boolean sized;

    /**
     * Drawing switches: reset clears them, updateStatus and updateIcon set them, and onDraw reads
     * them.
     */
    private boolean showDot;
    private boolean showRing;
    private boolean showIcon;
    private boolean showPrimaryText;
    private boolean showSecondaryText;
    private boolean showBottomText;

    /**
     * Conditions read only in the running-state branch of updateStatus, where they are checked in
     * a fixed priority order.
     */
    private boolean audioMuted;
    private boolean agentNameHidden;
    private boolean agentVideoMuted;
    private boolean maskedFieldsExposed;
    private boolean screenSharingDisabled;
    private boolean networkPoor;

    /**
     * Gates the recording-status child, which is shown only in the running state and only when
     * this is true.
     */
    private boolean contextVisible;
    /**
     * Selects the branch in updateStatus, updateIcon and getStateStatusText; the constructor
     * starts it at 0.
     */
    private int state;

    public StatusView(Context context) {
        super(context);
        iconBounds = new Rect();
        sized = false;
        state = 0;
        // ViewGroups skip onDraw by default, so without this the oval, ring and labels would never
        // be painted.
        setWillNotDraw(false);
        setId(R.id.sos_view_status);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        renderer = new HaloRenderer(context, this);
        renderer.setState(0);
        // Children are drawn after this view's own onDraw, so the three child views appear above
        // the halo.
        avatarView = new DotsLoadingView(getContext());
        addView(avatarView);
        indicatorView = new AudioLevelView(getContext());
        addView(indicatorView);
        messageView = new RecordingStatusView(getContext());
        addView(messageView);
    }

    private int resolveColor(int id) {
        return ContextCompat.getColor(getContext(), id);
    }

    /**
     * Called only from the pre-running branch of updateStatus, right after reset hid the avatar.
     * States 0, 4097, 4098 and 4100 show the loading dots; 4104 and 8194 show a tinted connecting
     * icon instead; other values leave both hidden.
     */
    private void updateIcon() {
        statusIcon = null;
        switch (state) {
            case 0:
            case 4100:
            case 4097:
            case 4098:
                avatarView.setVisibility(View.VISIBLE);
                return;
            case 4104:
            case 8194:
                showIcon = true;
                statusIcon = TintUtils.loadTintedDrawable(getContext(), R.drawable.sos_ui_connecting,
                        R.color.salesforce_contrast_tertiary);
                return;
        }
    }

    /**
     * Puts the indicator's left edge at the renderer's current center x and its top 1.25 of its
     * heights above the center y; with center y 400 and height 80, top is 300. The 0.01 tolerance
     * lets the per-frame call from onDraw skip moving and invalidating the child when nothing
     * changed.
     */
    private void positionIndicator() {
        final CoordinateF center = renderer.getCurrentCenter();
        float top = center.getY() - indicatorView.getHeight() * 1.25f;

        if (Math.abs(top - indicatorView.getY()) > 0.01f) {
            indicatorView.setX(center.getX());
            indicatorView.setY(top);
            indicatorView.invalidate();
        }
    }

    private void updateStatus() {
        if (!sized) {
            return;
        }

        // Starts every rebuild from an all-hidden state, so each branch below only has to switch
        // on what it shows.
        reset();

        // A context message wins even when empty, since only null is checked; decision text must
        // also be non-empty.
        if (contextMessage != null) {
            showDot = true;
            fillPaint.setColor(resolveColor(R.color.salesforce_brand_secondary));
            showPrimaryText = true;
            renderer.setText(contextMessage,  resolveColor(R.color.salesforce_brand_secondary_inverted));
        } else if (decisionText != null && decisionText.length() > 0) {
            showDot = true;
            fillPaint.setColor(resolveColor(R.color.salesforce_contrast_primary));
            showPrimaryText = true;
            renderer.setText(decisionText, resolveColor(R.color.salesforce_contrast_inverted));
        } else {
            // The existing case comments group the state values into before-running, running and
            // paused presentations.
            switch (state) {
                // states before the session is running show their state text
                case 0:
                case 4097:
                case 4098:
                case 4100:
                case 4104:
                case 8194:
                    showDot = true;
                    fillPaint.setColor(resolveColor(R.color.salesforce_contrast_primary));
                    showRing = true;
                    ringPaint.setColor(resolveColor(R.color.salesforce_brand_secondary));
                    showBottomText = true;
                    // State 0 has no case in getStateStatusText, so it gets the literal text
                    // Unknown.
                    renderer.setBottomText(getStateStatusText(), resolveColor(R.color.salesforce_brand_secondary_inverted));
                    updateIcon();
                    invalidate();
                    return;
                // running session
                case 8192:
                    // The first true condition wins: screen sharing disabled, then masked fields
                    // exposed, then agent video muted, then the ring variants.
                    if (screenSharingDisabled) {
                        showDot = true;
                        fillPaint.setColor(resolveColor(R.color.salesforce_contrast_primary));
                        showPrimaryText = true;
                        renderer.setText(getResources().getString(StringResources.sos_ui_status_screen_sharing_disabled), resolveColor(R.color.salesforce_contrast_inverted));
                        invalidate();
                        return;
                    } else if (maskedFieldsExposed) {
                        showDot = true;
                        fillPaint.setColor(resolveColor(R.color.salesforce_contrast_primary));
                        showPrimaryText = true;
                        renderer.setText(getResources().getString(StringResources.sos_ui_status_masked_fields_exposed), resolveColor(R.color.salesforce_contrast_inverted));
                        invalidate();
                        return;
                    } else if (agentVideoMuted) {
                        showDot = true;
                        fillPaint.setColor(resolveColor(R.color.salesforce_contrast_primary));
                        showPrimaryText = true;
                        // Unlike the two branches above, this one does not return, so it falls
                        // through and also shows the indicator and, if enabled, the message view.
                        renderer.setText(getResources().getString(StringResources.sos_ui_status_agent_video_muted), resolveColor(R.color.salesforce_contrast_inverted));

                    } else {
                        // Poor network outranks muted audio; both draw the ring in the contrast
                        // color at alpha 204, which is 80% of 255.
                        if (networkPoor) {
                            ringPaint.setColor(resolveColor(R.color.salesforce_contrast_primary));
                            ringPaint.setAlpha(204);
                            showBottomText = true;
                            showRing = true;
                            renderer.setBottomText(getResources().getString(StringResources.sos_ui_status_network_poor), resolveColor(R.color.salesforce_contrast_inverted));
                            fillPaint.setColor(resolveColor(R.color.salesforce_contrast_primary));
                        } else if (audioMuted) {
                            ringPaint.setColor(resolveColor(R.color.salesforce_contrast_primary));
                            ringPaint.setAlpha(204);
                            showBottomText = true;
                            showRing = true;
                            renderer.setBottomText(getResources().getString(StringResources.sos_ui_status_audio_muted), resolveColor(R.color.salesforce_contrast_inverted));
                            fillPaint.setColor(resolveColor(R.color.salesforce_contrast_primary));
                        } else {
                            showRing = true;
                            ringPaint.setColor(resolveColor(R.color.salesforce_brand_secondary));
                            ringPaint.setAlpha(204);
                            // Renderer state 1 is used only when the name is not hidden; a null
                            // name is drawn as an empty string.
                            renderer.setState(agentNameHidden ? 0 : 1);
                            showBottomText = true;
                            renderer.setBottomText(agentName == null ? "" : agentName, resolveColor(R.color.salesforce_brand_secondary_inverted));
                        }
                    }

                    // Reached by the video-muted branch and the three ring variants; the
                    // screen-sharing and masked-field branches returned above with these children
                    // still hidden.
                    if (indicatorView != null) {
                        indicatorView.setVisibility(View.VISIBLE);
                    }
                    if (messageView != null && contextVisible) {
                        messageView.setVisibility(View.VISIBLE);
                    }

                    invalidate();
                    return;
                // paused session
                case 8193:
                    showDot = true;
                    fillPaint.setColor(resolveColor(R.color.salesforce_contrast_primary));
                    // Read from the manager at rebuild time: HoldAgent selects the agent-paused
                    // texts, and any other value the session-paused texts.
                    HoldState holdState = SosSessionManager.getHoldState();
                    showSecondaryText = true;
                    showBottomText = true;
                    renderer.setState(2);
                    if (holdState == HoldState.HoldAgent) {
                        renderer.setTexts(
                                getResources().getString(StringResources.sos_agent_is_paused),
                                getResources().getString(StringResources.sos_agent_is_paused_alt),
                                resolveColor(R.color.salesforce_contrast_inverted));
                    } else {
                        renderer.setTexts(
                                getResources().getString(StringResources.sos_session_is_paused),
                                getResources().getString(StringResources.sos_session_is_paused_alt),
                                resolveColor(R.color.salesforce_contrast_inverted));
                    }
                    invalidate();
                    return;
                default:
                    return;
            }
        }

        // Reached only by the context-message and decision-text branches.
        invalidate();
    }

    private String getStateStatusText() {

        switch (state) {
            case 4097:
            case 4098:
                return getResources().getString(StringResources.sos_ui_status_initializing);
            case 4100:
                return getResources().getString(StringResources.sos_ui_status_queued);
            case 4104:
                return getResources().getString(StringResources.sos_ui_status_connecting);
            case 8194:
                return getResources().getString(StringResources.sos_reconnecting);
            default:
                return "Unknown";
        }
    }

    /**
     * Posts sticky, so subscribers that register later still receive this view, then registers
     * with the manager's three listener sets and notifies ListenerCollector.
     */
    @Override
    public void onUpdate(){
        eventBus.postSticky(this);
        SosSessionManager.addToastListener(this);
        SosSessionManager.addUiListener(this);
        SosSessionManager.addSessionListener(this);
        ListenerCollector.notifyListeners(this);
    }

    /**
     * The halo is attached over each screen in turn: the listeners are registered again while it
     * shows and removed once it leaves, so the manager's static sets do not keep this view.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        SosSessionManager.addToastListener(this);
        SosSessionManager.addUiListener(this);
        SosSessionManager.addSessionListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        SosSessionManager.removeToastListener(this);
        SosSessionManager.removeUiListener(this);
        SosSessionManager.removeSessionListener(this);
    }

    /**
     * Uses INVISIBLE rather than GONE, so the children keep their layout params and positions from
     * onSizeChanged. Also puts the renderer back to state 0.
     */
    void reset() {
        showDot = false;
        showRing = false;
        showIcon = false;
        showPrimaryText = false;
        showSecondaryText = false;
        showBottomText = false;
        renderer.setState(0);
        if (avatarView != null) {
            avatarView.setVisibility(View.INVISIBLE);
        }
        if (indicatorView != null) {
            indicatorView.setVisibility(View.INVISIBLE);
        }

        if (messageView != null) {
            messageView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Repositioned every frame because the renderer's center can move as it interpolates.
        if (indicatorView != null && indicatorView.getVisibility() == View.VISIBLE) {
            positionIndicator();
        }

        if (showDot) {
            canvas.drawOval(viewRect, fillPaint);
        }

        // Sweep is 180 minus twice the start angle, so the arc stays centered on 90 degrees, the
        // bottom of the view; progress 30 starts at 30, sweeps 120 and ends at 150.
        if (showRing) {
            float progress = renderer.getProgress();
            canvas.drawArc(viewRect, progress, 180 - (progress * 2), false, ringPaint);
        }

        if (showIcon && statusIcon != null) {
            statusIcon.setBounds(iconBounds);
            statusIcon.draw(canvas);
        }

        // Primary text excludes the secondary and bottom labels. The content description follows
        // whatever text is drawn, so accessibility services read the current label.
        if (showPrimaryText) {
            canvas.save();
            canvas.clipRect(renderer.getGlyph().getBounds());
            canvas.translate(renderer.getGlyph().getBounds().left, renderer.getGlyph().getTextY());
            renderer.getGlyph().getLayout().draw(canvas);
            canvas.restore();
            setContentDescription(renderer.getGlyph().getLayout().getText());
        } else {
            if (showSecondaryText) {
                HaloLabel glyph = renderer.getTopGlyph();
                canvas.save();
                canvas.clipRect(glyph.getBounds());
                // The secondary label gets a filled backing rectangle in the fill color, limited
                // to its bounds by the clip.
                canvas.drawRect(glyph.getBounds(), fillPaint);
                canvas.restore();
                canvas.save();
                canvas.translate(glyph.getBounds().left, glyph.getTextY());
                glyph.getLayout().draw(canvas);
                canvas.restore();
                setContentDescription(renderer.getTopGlyph().getLayout().getText());
            }
            if (showBottomText) {
                HaloLabel glyph = renderer.getBottomGlyph();
                canvas.save();
                canvas.clipRect(glyph.getBounds());
                canvas.translate(glyph.getBounds().left, glyph.getTextY());
                glyph.getLayout().draw(canvas);
                canvas.restore();
                // When both lower labels are drawn, this assignment runs last, so the bottom label
                // becomes the content description.
                setContentDescription(renderer.getBottomGlyph().getLayout().getText());
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewRect = new RectF(0, 0, getWidth(), getHeight());
        renderer.setBounds(viewRect);
        renderer.interpolate();

        // Read after setBounds and interpolate so the label bounds reflect the new size.
        final RectF glyphBounds = renderer.getGlyph().getBounds();
        RectF avatarBounds = new RectF(renderer.rectForState(0));
        // Shrinks the state-0 rectangle to a centered square of side min(width, height); for 200
        // by 120 the side is 120 and 40 is cut from each horizontal edge.
        float offset = Math.min(avatarBounds.width(), avatarBounds.height());
        float xOffset = (avatarBounds.width() - offset) / 2f;
        float yOffset = (avatarBounds.height() - offset) / 2f;

        avatarBounds.left += xOffset;
        avatarBounds.right -= xOffset;
        avatarBounds.top += yOffset;
        avatarBounds.bottom -= yOffset;


        avatarBounds.round(iconBounds);

        avatarView.setX(avatarBounds.left);
        avatarView.setY(avatarBounds.top);
        FrameLayout.LayoutParams a = new LayoutParams((int)avatarBounds.width(), (int)avatarBounds.height());
        updateViewLayout(avatarView, a);
        avatarView.invalidate();

        // The indicator is a square one fifth of the view width, so a width of 500 gives 100.
        int smallRadius = (int)(((float)w)/5f);
        FrameLayout.LayoutParams s = new LayoutParams(smallRadius, smallRadius);
        updateViewLayout(indicatorView, s);
        positionIndicator();

        // With a label height of 80 the margin is 10: the message view sits 15 right of the
        // label's left edge and 10 above its top, and is 10 high and the label width minus 20
        // wide.
        float margin = glyphBounds.height()/8;
        messageView.setX(glyphBounds.left + 1.5f * margin);
        messageView.setY(glyphBounds.top - margin);
        FrameLayout.LayoutParams m = new LayoutParams((int)(glyphBounds.width() - 2 * margin), (int)margin);
        updateViewLayout(messageView, m);
        messageView.invalidate();

        if (!sized) {
            sized = true;
        }

        // Deferred to a later message on the UI thread, so the relayout and the status rebuild run
        // after the current size change finishes instead of inside it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                StatusView.this.requestLayout();
                updateStatus();
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Never consumes touches, so they reach the views beneath the overlay.
        return false;
    }

    /**
     * The name is drawn only in state 8192, so other states just store it for the next rebuild.
     */
    void setAgentName(String name) {
        agentName = name;
        if (state == 8192) {
            updateStatus();
        }
    }

    public void setContextMessage(String contextMessage) {
        this.contextMessage = contextMessage;
        // A null token removes every pending callback, so each new message restarts the display
        // timer instead of being cleared early by an older one.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The timed clear goes through updateStatus, so the view falls back to decision
                // text or the state presentation.
                StatusView.this.contextMessage = null;
                updateStatus();
            }
        }, getResources().getInteger(R.integer.sos_context_message_duration));

        updateStatus();
    }

    /**
     * Null or empty text falls through to the state-based presentation on the next rebuild.
     */
    void setDecisionText(String text) {
        this.decisionText = text;
        updateStatus();
    }
}
