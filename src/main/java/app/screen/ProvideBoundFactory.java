/*
 * Dagger factory for the SizeSource binding: get() takes a DisplaySizeTracker from its provider,
 * passes it to DisplayModule.provideSizeSource, and returns that same tracker as the SizeSource.
 */
package app.screen;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideBoundFactory implements Factory<SizeSource> {
  private final DisplayModule module;
  private final Provider<DisplaySizeTracker> trackerProvider;

  public ProvideBoundFactory(DisplayModule module, Provider<DisplaySizeTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public SizeSource get() {
    DisplaySizeTracker tracker = trackerProvider.get();
    // The module method's return value is not used; the result is the tracker itself.
    module.provideSizeSource(tracker);
    // A null tracker from the provider ends here in a NullPointerException instead of being
    // returned.
    if (tracker == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return tracker;
  }

  public static Factory<SizeSource> create(
      DisplayModule module, Provider<DisplaySizeTracker> trackerProvider) {
    return new ProvideBoundFactory(module, trackerProvider);
  }
}
