/*
 * Fills the package-visible fields of a Token after construction. injectMembers asks each of its
 * seven providers once, in declaration order, and assigns each result straight to the matching
 * field. Token_Factory calls it right after building a Token, so these fields are still unset
 * while Token's constructor runs. The static create method only wraps the constructor, so the
 * injector can be built from the seven providers.
 */
package lib.mobile.android.sos.account;

import android.content.Context;
import dagger.MembersInjector;
import javax.inject.Provider;
import org.greenrobot.eventbus.EventBus;
import platform.mobile.sdk.screenshare.controls.CameraToggle;
import platform.mobile.sdk.screenshare.controls.EndSessionButton;
import platform.mobile.sdk.screenshare.controls.ScreenShareToggle;
import sdk.sos.session.SosConfiguration;
import session.SessionStateProvider;

/**
 * Sets the bus, configuration, context, status source and controls of a Token.
 */
public final class Token_MembersInjector implements MembersInjector<Token> {
  /**
   * One provider per injected field; each is asked exactly once per injectMembers call and kept
   * for the injector's lifetime.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<SosConfiguration> configurationProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SessionStateProvider> statusSourceProvider;
  private final Provider<CameraToggle> cameraToggleProvider;
  private final Provider<ScreenShareToggle> screenShareToggleProvider;
  private final Provider<EndSessionButton> endSessionButtonProvider;

  public Token_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<SosConfiguration> configurationProvider,
      Provider<Context> contextProvider,
      Provider<SessionStateProvider> statusSourceProvider,
      Provider<CameraToggle> cameraToggleProvider,
      Provider<ScreenShareToggle> screenShareToggleProvider,
      Provider<EndSessionButton> endSessionButtonProvider) {
    this.eventBusProvider = eventBusProvider;
    this.configurationProvider = configurationProvider;
    this.contextProvider = contextProvider;
    this.statusSourceProvider = statusSourceProvider;
    this.cameraToggleProvider = cameraToggleProvider;
    this.screenShareToggleProvider = screenShareToggleProvider;
    this.endSessionButtonProvider = endSessionButtonProvider;
  }

  @Override
  public void injectMembers(Token instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked, so no
    // dependency is fetched for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order; if a provider throws, the fields above it are already
    // set, the rest keep their previous values, and nothing is rolled back.
    instance.eventBus = eventBusProvider.get();
    instance.configuration = configurationProvider.get();
    instance.context = contextProvider.get();
    instance.statusSource = statusSourceProvider.get();
    instance.cameraToggle = cameraToggleProvider.get();
    instance.screenShareToggle = screenShareToggleProvider.get();
    instance.endSessionButton = endSessionButtonProvider.get();
  }

  public static MembersInjector<Token> create(
      Provider<EventBus> eventBusProvider,
      Provider<SosConfiguration> configurationProvider,
      Provider<Context> contextProvider,
      Provider<SessionStateProvider> statusSourceProvider,
      Provider<CameraToggle> cameraToggleProvider,
      Provider<ScreenShareToggle> screenShareToggleProvider,
      Provider<EndSessionButton> endSessionButtonProvider) {
    // Passes the providers through in the same order as the constructor parameters.
    return new Token_MembersInjector(eventBusProvider, configurationProvider, contextProvider, statusSourceProvider, cameraToggleProvider, screenShareToggleProvider, endSessionButtonProvider);
  }
}
