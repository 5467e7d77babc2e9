package sos.overlay;

import javax.inject.Provider;

/**
 * Holds bindings of package-private classes in this package for the service component.
 */
public final class OverlayPackageProxy {
  public Provider<CanvasView> drawingViewProvider;
}
