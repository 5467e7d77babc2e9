/*
 * Dagger members injector for ChargeMonitor that holds one provider per injected field.
 * injectMembers queries the bus, chargeSource and handler providers in that order and writes each
 * result straight into the monitor's package-private field.
 */
package c.f.a.d.monitor;

import android.os.Handler;
import app.events.activity.ActivityProvider;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class ChargeMonitorMembersInjector implements MembersInjector<ChargeMonitor> {
  private final Provider<EventBus> busProvider;
  private final Provider<ActivityProvider> chargeSourceProvider;
  private final Provider<Handler> handlerProvider;

  public ChargeMonitorMembersInjector(
      Provider<EventBus> busProvider,
      Provider<ActivityProvider> chargeSourceProvider,
      Provider<Handler> handlerProvider) {  
    this.busProvider = busProvider;
    this.chargeSourceProvider = chargeSourceProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public void injectMembers(ChargeMonitor instance) {  
    // Null is rejected before any provider runs, so no provider side effects happen for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bus = busProvider.get();
    instance.chargeSource = chargeSourceProvider.get();
    instance.handler = handlerProvider.get();
  }

  /**
   * Static creation method with the same parameter order as the constructor: bus, chargeSource,
   * handler.
   */
  public static MembersInjector<ChargeMonitor> create(
      Provider<EventBus> busProvider, 
      Provider<ActivityProvider> chargeSourceProvider, 
      Provider<Handler> handlerProvider) {
    return new ChargeMonitorMembersInjector(busProvider, chargeSourceProvider, handlerProvider);
  }
}
