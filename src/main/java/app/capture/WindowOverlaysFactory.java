/*
 * Builds a new WindowOverlays on every get() call for Dagger. The member injector sets its handler
 * before it is returned. create() only wraps the given injector.
 */
package app.capture;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class WindowOverlaysFactory implements Factory<WindowOverlays> {
  private final MembersInjector<WindowOverlays> windowOverlaysMembersInjector;

  public WindowOverlaysFactory(MembersInjector<WindowOverlays> windowOverlaysMembersInjector) {
    this.windowOverlaysMembersInjector = windowOverlaysMembersInjector;
  }

  @Override
  public WindowOverlays get() {
    // The toast and dialog lists start empty at construction; only the handler comes from
    // injection.
    WindowOverlays instance = new WindowOverlays();
    windowOverlaysMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WindowOverlays> create(
      MembersInjector<WindowOverlays> windowOverlaysMembersInjector) {
    return new WindowOverlaysFactory(windowOverlaysMembersInjector);
  }
}
