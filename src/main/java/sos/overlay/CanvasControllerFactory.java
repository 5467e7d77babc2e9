/*
 * Creates a new CanvasController on each get(): empty constructor first, then field injection.
 */
package sos.overlay;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class CanvasControllerFactory implements Factory<CanvasController> {
  private final MembersInjector<CanvasController> membersInjector;

  public CanvasControllerFactory(MembersInjector<CanvasController> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CanvasController get() {
    CanvasController instance = new CanvasController();
    // Skipping this would leave every field null, and onUpdate would throw on its first eventBus
    // call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CanvasController> create(
      MembersInjector<CanvasController> membersInjector) {
    return new CanvasControllerFactory(membersInjector);
  }
}
