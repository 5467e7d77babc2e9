/*
 * Shows the audio level as a vertical column of up to four dots, or a tinted muted icon in their
 * place while muted. onSizeChanged places the dot centres from the bottom up and sizes the icon,
 * and onDraw compares level with SIZE_FRACTIONS to choose how many dots to paint. onUpdate
 * registers the view with SosSessionManager as a connection listener, and refresh unregisters it.
 */
package com.salesforce.android.sos.ui.halo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import app.lifecycle.Listener;
import com.salesforce.android.sos.R;
import sdk.sos.session.ConnectionListener;
import sdk.sos.session.SosSessionManager;

public class AudioLevelView extends View implements Listener, ConnectionListener {

    /**
     * These are ascending thresholds, one per dot. Their count sets DOT_COUNT, so an extra entry
     * adds a dot to both layout and drawing.
     */
    private static float[] SIZE_FRACTIONS = {0.05f, 0.125f, 0.15f, 0.4f};
    private static int DOT_COUNT = SIZE_FRACTIONS.length;
    /**
     * Filled only by onSizeChanged, with index 0 as the bottom dot, so dots can be painted only
     * after the view has been sized.
     */
    private PointF[] dotCenters = new PointF[DOT_COUNT];
    private float dotRadius;
    private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float level = 0;
    private boolean muted = false;
    private Drawable mutedIcon;
    private final int tertiaryColor = getResources()
            .getColor(R.color.salesforce_feedback_tertiary);
    private final int secondaryColor = getResources()
            .getColor(R.color.salesforce_feedback_secondary);

    public AudioLevelView(Context context) {
        super(context);
        int mutedColor;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mutedColor = getContext()
                    .getColor(R.color.sos_audio_level_mute);
        } else {
            mutedColor = getResources().getColor(R.color.sos_audio_level_mute);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mutedIcon = getContext().getDrawable(R.drawable.sos_ui_agent_muted);
        } else {
            mutedIcon = getResources().getDrawable(R.drawable.sos_ui_agent_muted);
        }
        // SRC_IN keeps the icon's shape and paints all of it in mutedColor.
        mutedIcon.setColorFilter(new PorterDuffColorFilter(
                mutedColor, PorterDuff.Mode.SRC_IN));
    }

    @Override
    public void onUpdate() {
        SosSessionManager.addConnectionListener(this);
    }

    public void refresh() {
        SosSessionManager.removeConnectionListener(this);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (muted) {
            mutedIcon.draw(canvas);
            return;
        }
        int maxLevel = DOT_COUNT;
        // Scans the thresholds in array order and stops at the first one above level. For example,
        // level 0 draws no dots, 0.13 draws two, 0.2 draws three, and 0.4 or more draws all four.
        for (int i = 0; i < DOT_COUNT; i++) {
            if (level < SIZE_FRACTIONS[i]) {
                maxLevel = i;
                break;
            }
        }
        for (int i = 0; i < maxLevel; i++) {
            // (DOT_COUNT + 1) / 2 is 2, so the two lower dots use the secondary colour and the two
            // upper ones use the tertiary colour.
            dotPaint.setColor(i < (DOT_COUNT + 1) / 2 ? secondaryColor : tertiaryColor);
            canvas.drawCircle(dotCenters[i].x, dotCenters[i].y, dotRadius, dotPaint);
        }
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        float centerX = width / 2.f;
        float topY = height;
        float cellHeight = topY / (float) (DOT_COUNT + 1);
        // This is integer division: a height of 100 gives margin 100 / 15 = 6, cellHeight 20, gap
        // 26, radius 10, and centres at y 90, 64, 38 and 12.
        float margin = height / ((DOT_COUNT + 1) * (DOT_COUNT - 1));
        float gap = cellHeight + margin;
        dotRadius = cellHeight / 2.f;
        for (int i = 0; i < DOT_COUNT; i++) {
            dotCenters[i] = new PointF(centerX, topY - dotRadius);
            topY -= gap;
        }
        // A 100 by 100 view gets a 66 pixel square icon with bounds 17, 34, 83, 100, centred
        // horizontally and resting on the bottom edge.
        int iconHeight = height * 2 / 3;
        int iconWidth = iconHeight;
        int iconLeft = Math.round(centerX) - iconWidth / 2;
        mutedIcon.setBounds(iconLeft, height - iconHeight, iconLeft + iconWidth, height);
    }
}
