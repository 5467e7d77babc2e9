/*
 * Supplies the SharingStateSource binding: it takes a SharingStateMonitor from its provider and
 * returns that same monitor as the source. The module's bindSharingState is called with the
 * monitor, but its result is not used.
 */
package app.capture;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharingStateSourceFactory implements Factory<SharingStateSource> {
  private final CaptureModule module;

  private final Provider<SharingStateMonitor> monitorProvider;

  public SharingStateSourceFactory(CaptureModule module, Provider<SharingStateMonitor> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public SharingStateSource get() {
    SharingStateMonitor monitor = monitorProvider.get();
    module.bindSharingState(monitor);
    // The null check runs after the module call, so a null monitor reaches bindSharingState before
    // this exception is thrown.
    if (monitor == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return monitor;
  }

  public static Factory<SharingStateSource> create(CaptureModule module,
      Provider<SharingStateMonitor> monitorProvider) {
    return new SharingStateSourceFactory(module, monitorProvider);
  }
}
