/*
 * Dagger factory for WindowInsetsTracker: get() builds the tracker from the Resources and
 * ActivityProvider providers, and its constructor takes the first measurement. The members
 * injector then sets the eventBus and provider fields before the tracker is returned.
 */
package app.screen;

import android.content.res.Resources;

import app.events.activity.ActivityProvider;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WindowInsetsTrackerFactory implements Factory<WindowInsetsTracker> {
  private final MembersInjector<WindowInsetsTracker> windowInsetsTrackerMembersInjector;
  private final Provider<Resources> resourcesProvider;
  private final Provider<ActivityProvider> providerProvider;

  public WindowInsetsTrackerFactory(
      MembersInjector<WindowInsetsTracker> windowInsetsTrackerMembersInjector,
      Provider<Resources> resourcesProvider,
      Provider<ActivityProvider> providerProvider) {
    this.windowInsetsTrackerMembersInjector = windowInsetsTrackerMembersInjector;
    this.resourcesProvider = resourcesProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public WindowInsetsTracker get() {
    // The constructor runs before injection, so the initial measurement happens while eventBus is
    // still null and posts no event. The tracker's own provider field also stays unset until the
    // next line.
    WindowInsetsTracker tracker =
        new WindowInsetsTracker(resourcesProvider.get(), providerProvider.get());
    windowInsetsTrackerMembersInjector.injectMembers(tracker);
    return tracker;
  }

  public static Factory<WindowInsetsTracker> create(
      MembersInjector<WindowInsetsTracker> windowInsetsTrackerMembersInjector,
      Provider<Resources> resourcesProvider,
      Provider<ActivityProvider> providerProvider) {
    return new WindowInsetsTrackerFactory(windowInsetsTrackerMembersInjector, resourcesProvider,
        providerProvider);
  }
}
