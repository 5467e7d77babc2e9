/*
 * A control bar with end-session, pause and mute buttons, plus a label under the pause and mute
 * buttons. After inflation the pause and mute buttons and both labels are invisible. animateIn
 * later slides the pause and mute holders into place and reveals the buttons at once and the
 * labels when the slide ends. During the slide the view carries an in-transition tag, and the
 * earlier tag is restored afterwards. Taps and check changes go to an optional DockListener. Every
 * check change also refreshes the matching label and content description from strings loaded once
 * at inflation.
 */
package com.salesforce.android.sos.video.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.salesforce.android.sos.R;
import app.ui.StringResources;

public class Dock extends RelativeLayout {
  private String muteLabel;
  private String pauseLabel;
  private TextSwitcher pauseTextSwitcher;
  private TextSwitcher muteTextSwitcher;
  private View pauseHolder;
  private View endSessionHolder;
  private View muteHolder;
  /**
   * Set to true as soon as animateIn starts, not only when it ends, so a repeated call during the
   * slide is ignored. Nothing shown resets it.
   */
  private boolean shifted = false;
  private String resumeLabel;
  private SosFloatingActionToggleButton pauseSessionFab;
  private SosFloatingActionButton endSessionFab;
  private SosFloatingActionToggleButton muteSessionFab;
  private String unmuteLabel;

  /**
   * Optional: every callback checks it for null, so events that happen before setListener are
   * dropped.
   */
  DockListener listener;

  public Dock(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void animateIn() {
    if (shifted) {
      return;
    }

    AnimatorSet set = new AnimatorSet();
    // The pause holder starts at the end-session holder's position and slides to its own place.
    // With the end holder at x=300 and the pause holder at x=100, translationX goes from 200 to 0.
    ObjectAnimator pauseAnimator = ObjectAnimator.ofFloat(pauseHolder, "translationX", endSessionHolder.getX() - pauseHolder.getX(), 0);
    // The mute holder starts shifted left by the end-session button's x. If that x is 40,
    // translationX goes from -40 to 0.
    ObjectAnimator muteAnimator = ObjectAnimator.ofFloat(muteHolder, "translationX", -endSessionFab.getX(), 0);
    set.playTogether(pauseAnimator, muteAnimator);

    // Captured before the tag is overwritten below so the end listener can put it back; after
    // inflation this is the raised state.
    final String previousTag = (String)getTag(R.id.sos_key_shift_state);

    set.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);

        setTag(R.id.sos_key_shift_state, previousTag);
        shifted = true;
        // Labels appear only after the slide ends and are refreshed then, so they match any check
        // state that changed during the animation.
        pauseTextSwitcher.setVisibility(VISIBLE);
        muteTextSwitcher.setVisibility(VISIBLE);
        updatePauseLabel();
        updateMuteLabel();
      }
    });

    setTag(R.id.sos_key_shift_state, "shift_state:in_transition");

    pauseSessionFab.setVisibility(View.VISIBLE);
    muteSessionFab.setVisibility(View.VISIBLE);

    set.setDuration(500);
    set.start();
    shifted = true;
  }

  public SosFloatingActionButton getEndSessionFab() {
    return endSessionFab;
  }

  public View getEndSessionHolder() {
    return endSessionHolder;
  }

  public View getMuteHolder() {
    return muteHolder;
  }

  public SosFloatingActionToggleButton getMuteSessionFab() {
    return muteSessionFab;
  }

  public View getPauseHolder() {
    return pauseHolder;
  }

  public SosFloatingActionToggleButton getPauseSessionFab() {
    return pauseSessionFab;
  }

  @Override protected void onFinishInflate() {
    super.onFinishInflate();

    pauseSessionFab = (SosFloatingActionToggleButton)findViewById(R.id.fab_pause_session);
    endSessionFab = (SosFloatingActionButton)findViewById(R.id.fab_end_session);
    muteSessionFab = (SosFloatingActionToggleButton)findViewById(R.id.fab_mute_session);
    pauseTextSwitcher = (TextSwitcher)findViewById(R.id.sos_video_pause_text_switcher);
    muteTextSwitcher = (TextSwitcher)findViewById(R.id.sos_video_mute_text_switcher);
    pauseHolder = findViewById(R.id.sos_video_pause_holder);
    endSessionHolder = findViewById(R.id.sos_video_end_session_holder);
    muteHolder = findViewById(R.id.sos_video_mute_holder);

    // Ensure visibility matches initial shifted state
    pauseSessionFab.setVisibility(INVISIBLE);
    muteSessionFab.setVisibility(INVISIBLE);
    pauseTextSwitcher.setVisibility(INVISIBLE);
    muteTextSwitcher.setVisibility(INVISIBLE);

    // setupSwitchers must run before any label update, because styleSwitcherText casts the
    // switcher's current view to a TextView, and those views come from the factory set there.
    bindListeners();
    loadLabels();
    setupSwitchers();
    setTag(R.id.sos_key_shift_state, "shift_state:raised");
  }

  public void setListener(DockListener listener) {
    this.listener = listener;
  }

  public void setMuted(boolean muted) {
    muteSessionFab.setChecked(muted);
  }

  private void bindListeners() {
    endSessionFab.setOnClickListener(new OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null) {
          listener.onEndSessionClick();
        }
      }
    });

    // For both toggles the listener hears the new state before the label is swapped, and the label
    // updates even when no listener is set.
    muteSessionFab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
          listener.onMuteChanged(isChecked);
        }
        updateMuteLabel();
      }
    });

    pauseSessionFab.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
          listener.onPauseChanged(isChecked);
        }
        updatePauseLabel();
      }
    });
  }

  private void loadLabels() {
    pauseLabel = getContext().getString(StringResources.sos_video_pause_label);
    resumeLabel = getContext().getString(StringResources.sos_video_resume_label);
    muteLabel = getContext().getString(StringResources.sos_video_mute_label);
    unmuteLabel = getContext().getString(StringResources.sos_video_unmute_label);
  }

  private void setupSwitchers() {
    TextSwitcherFactory factory = new TextSwitcherFactory(getContext());
    Animation in = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in);
    Animation out = AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out);

    pauseTextSwitcher.setFactory(factory);
    muteTextSwitcher.setFactory(factory);

    pauseTextSwitcher.setInAnimation(in);
    pauseTextSwitcher.setOutAnimation(out);

    muteTextSwitcher.setInAnimation(in);
    muteTextSwitcher.setOutAnimation(out);
  }

  private void updateMuteLabel() {
    // Checked means muted, so the label offers the opposite action: unmute when checked, mute
    // otherwise. The holder's content description carries the same text, because the label itself
    // is hidden from accessibility.
    muteTextSwitcher.setText(muteSessionFab.isChecked() ? unmuteLabel : muteLabel);
    muteHolder.setContentDescription(muteSessionFab.isChecked() ? unmuteLabel : muteLabel);
    styleSwitcherText(muteTextSwitcher);
  }

  private void updatePauseLabel() {
    // Checked means paused, so resume is shown when checked and pause otherwise.
    pauseTextSwitcher.setText(pauseSessionFab.isChecked() ? resumeLabel : pauseLabel);
    pauseHolder.setContentDescription(pauseSessionFab.isChecked() ? resumeLabel : pauseLabel);
    styleSwitcherText(pauseTextSwitcher);
  }

  private void styleSwitcherText(TextSwitcher switcher) {
    // setText has just made the newly filled child current, so that is the one styled. The
    // switcher's other TextView gets styled on a later update.
    TextView label = (TextView) switcher.getCurrentView();
    label.setTextColor(ContextCompat.getColor(getContext(), R.color.sos_video_text));
    label.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
  }

  /**
   * Implement this interface to listen to Dock events
   */
  public interface DockListener {
    void onPauseChanged(boolean isChecked);

    void onMuteChanged(boolean isChecked);

    void onEndSessionClick();
  }
}
