/*
 * Dagger factory for the Insets binding: get() takes a WindowInsetsTracker from its provider,
 * passes it to DisplayModule.provideViewportSource, and returns that same tracker as the Insets.
 */
package app.screen;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProvideInsetsFactory implements Factory<Insets> {
  private final DisplayModule module;
  private final Provider<WindowInsetsTracker> trackerProvider;

  public ProvideInsetsFactory(DisplayModule module,
      Provider<WindowInsetsTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Insets get() {
    WindowInsetsTracker tracker = trackerProvider.get();
    // The module method's return value is not used; the result is the tracker itself.
    module.provideViewportSource(tracker);
    // A null tracker from the provider ends here in a NullPointerException instead of being
    // returned.
    if (tracker == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return tracker;
  }

  public static Factory<Insets> create(DisplayModule module,
      Provider<WindowInsetsTracker> trackerProvider) {
    return new ProvideInsetsFactory(module, trackerProvider);
  }
}
