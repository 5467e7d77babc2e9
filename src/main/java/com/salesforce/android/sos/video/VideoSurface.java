package com.salesforce.android.sos.video;

import android.view.View;

import app.geometry.Size;

/**
 * Pairs a displayable view with the frame size its incoming video is expected to have.
 */
public interface VideoSurface {

  /**
   * @return The view for the surface
   */
  View getView();

  /**
   * @return The expected size of the source frames.
   */
  Size getSourceFrameSize();
}
