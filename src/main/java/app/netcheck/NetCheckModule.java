/*
 * Binds the contract to the runner by returning the given runner as is.
 */
package app.netcheck;

import app.netcheck.ui.NetCheckRunner;

public class NetCheckModule {

  NetCheckContract provideContract(NetCheckRunner runner) {
    return runner;
  }
}
