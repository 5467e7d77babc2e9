/*
 * Mutable holder for a CanvasView Provider; the public field stays null until assigned.
 */
package sos.overlay;

import javax.inject.Provider;

public final class ViewProviderHolder {
    public Provider<CanvasView> viewProvider;
}
