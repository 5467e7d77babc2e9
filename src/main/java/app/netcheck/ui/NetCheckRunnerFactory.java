/*
 * Dagger factory that creates a fresh runner per get call and hands it to the members injector,
 * which sets its handler and monitor before the runner is returned.
 */
package app.netcheck.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NetCheckRunnerFactory implements Factory<NetCheckRunner> {
  private final MembersInjector<NetCheckRunner> netCheckRunnerMembersInjector;

  public NetCheckRunnerFactory(MembersInjector<NetCheckRunner> netCheckRunnerMembersInjector) {
    this.netCheckRunnerMembersInjector = netCheckRunnerMembersInjector;
  }

  @Override
  public NetCheckRunner get() {
    NetCheckRunner instance = new NetCheckRunner();
    // Without this step both handler and monitor stay null, and run uses both of them.
    netCheckRunnerMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetCheckRunner> create(
      MembersInjector<NetCheckRunner> netCheckRunnerMembersInjector) {
    return new NetCheckRunnerFactory(netCheckRunnerMembersInjector);
  }
}
