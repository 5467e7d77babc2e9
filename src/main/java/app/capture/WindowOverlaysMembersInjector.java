/*
 * Sets the package-private handler field of an existing WindowOverlays from the Handler provider.
 * The provider is called again on every injection.
 */
package app.capture;

import android.os.Handler;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WindowOverlaysMembersInjector implements MembersInjector<WindowOverlays> {
  private final Provider<Handler> handlerProvider;

  public WindowOverlaysMembersInjector(Provider<Handler> handlerProvider) {
    this.handlerProvider = handlerProvider;
  }

  @Override
  public void injectMembers(WindowOverlays instance) {
    // A null target fails at once, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.handler = handlerProvider.get();
  }

  public static MembersInjector<WindowOverlays> create(Provider<Handler> handlerProvider) {
    return new WindowOverlaysMembersInjector(handlerProvider);
  }
}
