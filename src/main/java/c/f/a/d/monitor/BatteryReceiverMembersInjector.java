/*
 * Dagger members injector that fills a BatteryReceiver's context and bus fields from two providers
 * each time injectMembers is called. Whether repeated calls share objects depends on how those
 * providers are bound.
 */
package c.f.a.d.monitor;

import android.content.Context;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class BatteryReceiverMembersInjector implements MembersInjector<BatteryReceiver> {
  private final Provider<Context> contextProvider;
  private final Provider<EventBus> busProvider;

  public BatteryReceiverMembersInjector(
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider) {  
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
  }

  @Override
  public void injectMembers(BatteryReceiver instance) {  
    // A null target fails with NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.context = contextProvider.get();
    instance.bus = busProvider.get();
  }

  public static MembersInjector<BatteryReceiver> create(
      Provider<Context> contextProvider, 
      Provider<EventBus> busProvider) {
    return new BatteryReceiverMembersInjector(contextProvider, busProvider);
  }
}
