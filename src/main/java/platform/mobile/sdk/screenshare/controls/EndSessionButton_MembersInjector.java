/*
 * Gives an EndSessionButton its EventBus after construction by asking the single provider once per
 * injectMembers call; EndSessionButton_Factory runs this on each button it builds.
 */
package platform.mobile.sdk.screenshare.controls;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Sets the eventBus of a EndSessionButton.
 */
public final class EndSessionButton_MembersInjector implements MembersInjector<EndSessionButton> {
  private final Provider<EventBus> eventBusProvider;

  public EndSessionButton_MembersInjector(
      Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(EndSessionButton instance) {
    // A null target throws before the provider is asked, so no bus is fetched for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<EndSessionButton> create(
      Provider<EventBus> eventBusProvider) {
    return new EndSessionButton_MembersInjector(eventBusProvider);
  }
}
