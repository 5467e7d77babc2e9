package app.events;

import app.geometry.Size;

/** receives pixel data as int or byte arrays */
public interface SampleSink {

  /** interface marker */
  interface SinkMarker { }

  /**
   * The two methods differ only in buffer element type, int or byte.
   */
  void renderInts(int[] pixelBuffer, int off, Size frameSize, int scan, boolean flush);

  void renderBytes(byte[] rgbBuffer, int off, Size frameSize, int scan, boolean flush);
}
