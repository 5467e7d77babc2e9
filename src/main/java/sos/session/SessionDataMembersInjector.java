/*
 * Sets SessionData's state and settings fields from two Providers, with one get() each per call,
 * after rejecting a null target with NullPointerException; the static create method merely
 * forwards both Providers to the constructor.
 */
package sos.session;

import app.events.activity.ActivityProvider;
import sdk.sos.session.SosConfiguration;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionDataMembersInjector implements MembersInjector<SessionData> {
  private final Provider<SosConfiguration> stateProvider;

  private final Provider<ActivityProvider> settingsProvider;

  public SessionDataMembersInjector(
      Provider<SosConfiguration> stateProvider, Provider<ActivityProvider> settingsProvider) {
    this.stateProvider = stateProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public void injectMembers(SessionData instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A Provider that throws on settings leaves state already assigned.
    instance.state = stateProvider.get();
    instance.settings = settingsProvider.get();
  }

  public static MembersInjector<SessionData> create(
      Provider<SosConfiguration> stateProvider, Provider<ActivityProvider> settingsProvider) {
    return new SessionDataMembersInjector(stateProvider, settingsProvider);
  }
}
