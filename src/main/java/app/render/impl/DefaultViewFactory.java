/*
 * Hands each request to a new RenderController, which throws NullPointerException for a null
 * request. The factory has no fields, so calls share no state.
 */
package app.render.impl;

import app.events.Frame;
import app.events.ViewFactory;

import java.util.HashMap;

/** creates a render controller for each request */
public class DefaultViewFactory implements ViewFactory {

  public DefaultViewFactory() {
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
    new HashMap<>();
  }

  @Override
  public RenderController createView(Frame.FrameRequest mAVRenderRequest) {
    return new RenderController(mAVRenderRequest);
  }
}
