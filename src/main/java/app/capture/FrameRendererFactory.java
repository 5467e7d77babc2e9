/*
 * Builds a new FrameRenderer on every get() call for Dagger and runs the member injector on it
 * before returning it. create() only wraps the given injector.
 */
package app.capture;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class FrameRendererFactory implements Factory<FrameRenderer> {
  private final MembersInjector<FrameRenderer> frameRendererMembersInjector;

  public FrameRendererFactory(MembersInjector<FrameRenderer> frameRendererMembersInjector) {
    this.frameRendererMembersInjector = frameRendererMembersInjector;
  }

  @Override
  public FrameRenderer get() {
    // The settings field stays null until injectMembers below sets it.
    FrameRenderer instance = new FrameRenderer();
    frameRendererMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FrameRenderer> create(
      MembersInjector<FrameRenderer> frameRendererMembersInjector) {
    return new FrameRendererFactory(frameRendererMembersInjector);
  }
}
