/*
 * Overlay layout that shows an icon with a caption below it on a translucent black background; the
 * icon and text come from styled attributes. show and hide change its visibility. On Lollipop or
 * newer, when the view is attached, the change is animated with a circular reveal anchored at the
 * bottom centre; otherwise it happens at once. revealAnimator holds the latest animation so that
 * show can cancel one that is still running.
 */
package com.salesforce.android.sos.video.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.salesforce.android.sos.R;

public class SosVideoContainerStatus extends RelativeLayout {
    private String statusText;
    private Drawable statusIcon;
    private Animator revealAnimator;

    public SosVideoContainerStatus(Context context, AttributeSet attrSet) {
        super(context, attrSet);

        TypedArray a = context.getTheme().obtainStyledAttributes(attrSet, R.styleable.SosVideoContainerStatus, 0, 0);
        try {
            // Either value is null when its attribute is missing; the child views are then built
            // with no text or no image.
            statusText = a.getString(R.styleable.SosVideoContainerStatus_sos_status_text);
            statusIcon = a.getDrawable(R.styleable.SosVideoContainerStatus_sos_status_icon);
        } finally {
            a.recycle();
        }

        // Alpha 76 of 255 is about 30% opaque black; the red, green and blue parts of colour 0 are
        // all 0.
        setBackgroundColor(Color.argb(76, Color.red(0), Color.green(0), Color.blue(0)));

        addIconView();
        addTextView();
    }

    private void addIconView() {
        ImageView icon = new ImageView(getContext());
        icon.setImageDrawable(statusIcon);
        // The id must be set before the caption is added, because the caption's BELOW rule refers
        // to it.
        icon.setId(R.id.sos_video_container_icon);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(icon, params);
    }

    private void addTextView() {
        TextView status = new TextView(getContext());
        // The size is in scale-independent pixels, so the caption follows the user's font scale.
        status.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        status.setTextColor(getResources().getColor(R.color.salesforce_brand_contrast));
        status.setText(statusText);
        int padding = getResources().getDimensionPixelSize(R.dimen.sos_video_container_status_text_padding);
        status.setPadding(padding, padding, padding, padding);

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.addRule(RelativeLayout.BELOW, R.id.sos_video_container_icon);
        addView(status, params);
    }

    public void hide() {
        // Returns early when already invisible, so no animation plays.
        if (getVisibility() == View.INVISIBLE) {
            return;
        }
        // The SDK check comes first, so isAttachedToWindow, an API 19 method, is reached only on
        // Lollipop or newer; a detached view cannot run a circular reveal, so it falls back to the
        // instant change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isAttachedToWindow()) {
            // The radius shrinks from max(width, height) to 0 around the bottom centre: for a
            // 300x200 view the centre is (150, 200) and the start radius is 300, which covers
            // every corner since the farthest is 250 away.
            revealAnimator = ViewAnimationUtils.createCircularReveal(this, getWidth() / 2, getHeight(), Math.max(getWidth(), getHeight()), 0);
            revealAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Visibility changes only when the animation ends, so the view stays visible
                    // while the circle closes.
                    setVisibility(INVISIBLE);
                }
            });
            revealAnimator.start();
        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    public void show() {
        // Cancelling runs the old animator's end listener, which for a hide sets INVISIBLE; doing
        // this first lets the VISIBLE set below take effect.
        if (revealAnimator != null) {
            revealAnimator.cancel();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isAttachedToWindow()) {
            revealAnimator = ViewAnimationUtils.createCircularReveal(this, getWidth() / 2, getHeight(), 0, Math.max(getWidth(), getHeight()));
            revealAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(VISIBLE);
                }
            });
            // Made visible before the animation starts so the growing circle is drawn; the end
            // listener sets VISIBLE again.
            setVisibility(View.VISIBLE);
            revealAnimator.start();
        } else {
            setVisibility(View.VISIBLE);
        }
    }
}
