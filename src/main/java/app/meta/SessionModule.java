/*
 * Exposes one LiveAgentSosSession as both the MetaProvider and the AvailabilityProvider, returning
 * the argument unchanged.
 */
package app.meta;

import app.sos.session.LiveAgentSosSession;

public class SessionModule {
  MetaProvider provideController(LiveAgentSosSession controller) {
    return controller;
  }

  AvailabilityProvider provideMetaController(LiveAgentSosSession controller) {
    return controller;
  }
}
