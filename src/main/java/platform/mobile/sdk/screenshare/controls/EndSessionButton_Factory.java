/*
 * Supplies EndSessionButton instances: get() builds one with the package-private no-argument
 * constructor and has the MembersInjector set its eventBus before returning it. Each call yields a
 * new button; whether the bus is shared depends on the provider given.
 */
package platform.mobile.sdk.screenshare.controls;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a EndSessionButton, then injects its eventBus.
 */
public final class EndSessionButton_Factory implements Factory<EndSessionButton> {
  private final MembersInjector<EndSessionButton> membersInjector;

  public EndSessionButton_Factory(
      MembersInjector<EndSessionButton> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public EndSessionButton get() {
    EndSessionButton instance = new EndSessionButton();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EndSessionButton> create(
      MembersInjector<EndSessionButton> membersInjector) {
    return new EndSessionButton_Factory(membersInjector);
  }
}
