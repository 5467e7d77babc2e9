/*
 * Single-method factory that turns a frame request into a Frame.
 */
package app.events;

public interface ViewFactory {
  Frame createView(Frame.FrameRequest mAVRenderRequest);
}
