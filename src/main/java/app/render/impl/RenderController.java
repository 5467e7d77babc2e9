package app.render.impl;

import app.events.Frame;

/**
 * the render controller handed out by {@link DefaultViewFactory}
 */
class RenderController implements Frame {
  /**
   * A null request throws NullPointerException before the controller can be used.
   */
  RenderController(FrameRequest mAVRenderRequest) {
    if (mAVRenderRequest == null) throw new NullPointerException("mAVRenderController");
  }
}
