/*
 * Supplies ControlBar.Style values by passing the SosConfiguration its provider currently returns
 * to the Style constructor. Style holds that configuration in a final field, so each Style keeps
 * the configuration it was built with, and a changed configuration shows only in Styles built
 * later.
 */
package platform.mobile.sdk.screenshare.controls;

import dagger.internal.Factory;
import javax.inject.Provider;
import sdk.sos.session.SosConfiguration;

/**
 * Builds a new ControlBar.Style from the configuration on every get.
 */
public final class ControlBar_Style_Factory implements Factory<ControlBar.Style> {
  private final Provider<SosConfiguration> configurationProvider;

  public ControlBar_Style_Factory(Provider<SosConfiguration> configurationProvider) {
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ControlBar.Style get() {
    return new ControlBar.Style(configurationProvider.get());
  }

  public static Factory<ControlBar.Style> create(Provider<SosConfiguration> configurationProvider) {
    return new ControlBar_Style_Factory(configurationProvider);
  }
}
