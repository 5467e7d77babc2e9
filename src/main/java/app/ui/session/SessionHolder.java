/*
 * Plain container whose service, configuration, scaler and cache fields are assigned by a members
 * injector after construction.
 */
package app.ui.session;

import com.salesforce.android.sos.service.SosService;

import app.screen.ViewportScaler;
import sdk.sos.session.SosConfiguration;

/**
 * Holds session-scoped components.
 */
class SessionHolder {

  SosService sosService;
  SosConfiguration analytics;
  ViewportScaler presenter;
  SessionCache cache;

  SessionHolder() {
  }
}
