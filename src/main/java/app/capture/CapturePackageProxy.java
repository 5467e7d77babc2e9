package app.capture;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds bindings of package-private classes in this package for the service component.
 */
public final class CapturePackageProxy {
  public MembersInjector<FrameRenderer> frameEncoderMembersInjector;

  public Provider<FrameRenderer> frameEncoderProvider;
}
