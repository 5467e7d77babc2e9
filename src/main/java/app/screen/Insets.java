package app.screen;

import app.geometry.Size;

/**
 * Current viewport size and offsets of the active window.
 */
public interface Insets {

  /**
   * @return size in pixels of the visible viewport
   */
  Size getSize();

  /**
   * These return pixel offsets, not viewport dimensions; getSize gives the dimensions.
   */
  int getWidth();

  int getHeight();
}
