/*
 * Enum factory whose single INSTANCE returns a new SampleBuffer on each get call.
 */
package app.quality;

import dagger.internal.Factory;

public enum SampleBuffer_Factory implements Factory<SampleBuffer> {
  INSTANCE;

  @Override
  public SampleBuffer get() {
    return new SampleBuffer();
  }

  public static Factory<SampleBuffer> create() {
    return INSTANCE;
  }
}
