package app.netcheck;

import d.MembersInjector;
import e.a.a.c_2;
import g.a.Provider;

public final class NetCheckPresenterMembersInjector implements MembersInjector<NetCheckPresenter> {
  private final Provider<c_2> eventBusProvider;
  private final Provider<NetCheckContract> netCheckContractProvider;

  public NetCheckPresenterMembersInjector(
      Provider<c_2> eventBusProvider, Provider<NetCheckContract> netCheckContractProvider) {
    this.eventBusProvider = eventBusProvider;
    this.netCheckContractProvider = netCheckContractProvider;
  }

  /**
   * A null instance throws at once. eventBus is fetched once here, while view keeps the provider
   * itself, so the contract is obtained only when its get is called.
   */
  @Override
  public void injectMembers(NetCheckPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.view = netCheckContractProvider;
  }

  public static MembersInjector<NetCheckPresenter> create(
      Provider<c_2> eventBusProvider, Provider<NetCheckContract> netCheckContractProvider) {
    return new NetCheckPresenterMembersInjector(eventBusProvider, netCheckContractProvider);
  }
}
