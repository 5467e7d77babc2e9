/*
 * Sets the package-private settings field of an existing FrameRenderer from the ViewFactory
 * provider. It touches no other field, and the provider is called again on every injection.
 */
package app.capture;

import app.events.ViewFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FrameRendererMembersInjector implements MembersInjector<FrameRenderer> {
  private final Provider<ViewFactory> settingsProvider;

  public FrameRendererMembersInjector(Provider<ViewFactory> settingsProvider) {
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(FrameRenderer instance) {
    // A null target fails at once, before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.settings = settingsProvider.get();
  }

  public static MembersInjector<FrameRenderer> create(Provider<ViewFactory> settingsProvider) {
    return new FrameRendererMembersInjector(settingsProvider);
  }
}
