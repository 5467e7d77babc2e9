/*
 * Fills a presenter's package-private fields. eventBus gets a single instance fetched from its
 * provider at injection time, while view stores the provider itself, so a contract is only
 * resolved when something later calls get on it.
 */
package app.netcheck;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class NetCheckPresenterMembersInjector implements MembersInjector<NetCheckPresenter> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<NetCheckContract> netCheckContractProvider;

  public NetCheckPresenterMembersInjector(
      Provider<EventBus> eventBusProvider, Provider<NetCheckContract> netCheckContractProvider) {
    this.eventBusProvider = eventBusProvider;
    this.netCheckContractProvider = netCheckContractProvider;
  }

  @Override
  public void injectMembers(NetCheckPresenter instance) {
    // The null target is rejected before either provider is touched, so no instance is fetched for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.eventBus = eventBusProvider.get();
    instance.view = netCheckContractProvider;
  }

  public static MembersInjector<NetCheckPresenter> create(
      Provider<EventBus> eventBusProvider, Provider<NetCheckContract> netCheckContractProvider) {
    return new NetCheckPresenterMembersInjector(eventBusProvider, netCheckContractProvider);
  }
}
