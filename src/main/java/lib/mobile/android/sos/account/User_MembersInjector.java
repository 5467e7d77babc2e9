/*
 * Sets the four package-visible fields of a User from their providers, with one get per field per
 * call, in the order the fields are written. User_Factory calls injectMembers right after the
 * constructor, so a User from that factory has every field assigned before it is returned.
 */
package lib.mobile.android.sos.account;

import android.content.Context;
import app.events.ViewFactory;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import platform.mobile.sdk.screenshare.controls.ControlBar;

/**
 * Sets the eventBus, context, control bar and metrics tracker of a User.
 */
public final class User_MembersInjector implements MembersInjector<User> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ControlBar> controlBarProvider;
  private final Provider<ViewFactory> metricsTrackerProvider;

  public User_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ControlBar> controlBarProvider,
      Provider<ViewFactory> metricsTrackerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
    this.controlBarProvider = controlBarProvider;
    this.metricsTrackerProvider = metricsTrackerProvider;
  }

  @Override
  public void injectMembers(User instance) {
    // A null target throws before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If a provider throws, the earlier fields stay set and the later ones keep their prior
    // values; there is no rollback.
    instance.eventBus = eventBusProvider.get();
    instance.context = contextProvider.get();
    instance.controlBar = controlBarProvider.get();
    instance.metricsTracker = metricsTrackerProvider.get();
  }

  public static MembersInjector<User> create(
      Provider<EventBus> eventBusProvider,
      Provider<Context> contextProvider,
      Provider<ControlBar> controlBarProvider,
      Provider<ViewFactory> metricsTrackerProvider) {
    return new User_MembersInjector(eventBusProvider, contextProvider, controlBarProvider, metricsTrackerProvider);
  }
}
