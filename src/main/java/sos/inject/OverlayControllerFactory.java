/*
 * Builds a new OverlayController on each get(): the no-argument constructor runs first, then the
 * MembersInjector assigns its fields.
 */
package sos.inject;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class OverlayControllerFactory implements Factory<OverlayController> {
  private final MembersInjector<OverlayController> membersInjector;

  public OverlayControllerFactory(MembersInjector<OverlayController> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public OverlayController get() {
    OverlayController instance = new OverlayController();
    // Without this step eventBus and state stay null, and onUpdate would throw on first use.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<OverlayController> create(
      MembersInjector<OverlayController> membersInjector) {
    return new OverlayControllerFactory(membersInjector);
  }
}
