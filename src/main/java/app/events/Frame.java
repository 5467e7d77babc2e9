package app.events;

import app.geometry.Size;

import java.nio.ByteBuffer;

/**
 * base type for a render controller object.
 */
public interface Frame {

  /**
   * getFrameData returns the frame's Size, not its pixel data, despite the name.
   */
  interface FrameSource {
    ByteBuffer getBuffer();

    boolean isKeyFrame();

    Size getFrameData();
  }
    /* interface marker */
  interface FrameRequest {

  }
}
