/*
 * Gives a ControlBar its EventBus and its Style after construction, asking each provider once per
 * injectMembers call in that order. ControlBar_Factory runs this on every bar it builds;
 * ControlBar_Style_Factory is one provider that can back the style.
 */
package platform.mobile.sdk.screenshare.controls;

import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;

/**
 * Sets the eventBus and style of a ControlBar.
 */
public final class ControlBar_MembersInjector implements MembersInjector<ControlBar> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<ControlBar.Style> styleProvider;

  public ControlBar_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<ControlBar.Style> styleProvider) {
    this.eventBusProvider = eventBusProvider;
    this.styleProvider = styleProvider;
  }

  @Override
  public void injectMembers(ControlBar instance) {
    // A null target throws before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    // Assigned after eventBus, so a throwing style provider leaves the bus already set and the
    // style unchanged.
    instance.style = styleProvider.get();
  }

  public static MembersInjector<ControlBar> create(
      Provider<EventBus> eventBusProvider,
      Provider<ControlBar.Style> styleProvider) {
    return new ControlBar_MembersInjector(eventBusProvider, styleProvider);
  }
}
