/*
 * Dagger factory that builds a new presenter on every get call with the no-argument constructor,
 * then lets the members injector set its fields before returning it.
 */
package app.netcheck;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class NetCheckPresenterFactory implements Factory<NetCheckPresenter> {
  private final MembersInjector<NetCheckPresenter> netCheckPresenterMembersInjector;

  public NetCheckPresenterFactory(MembersInjector<NetCheckPresenter> netCheckPresenterMembersInjector) {
    this.netCheckPresenterMembersInjector = netCheckPresenterMembersInjector;
  }

  @Override
  public NetCheckPresenter get() {
    NetCheckPresenter instance = new NetCheckPresenter();
    // Injection must follow construction, because until then eventBus is null and every presenter
    // method would throw on its first post.
    netCheckPresenterMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NetCheckPresenter> create(
      MembersInjector<NetCheckPresenter> netCheckPresenterMembersInjector) {
    return new NetCheckPresenterFactory(netCheckPresenterMembersInjector);
  }
}
