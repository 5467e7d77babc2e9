/*
 * Injects a phone monitor in two stages: first the PhoneStateListener superclass members through
 * their own injector, then eventBus and context, with one get from each provider per injection.
 */
package app.phonestate;

import android.content.Context;
import android.telephony.PhoneStateListener;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class PhoneStateMonitorMembersInjector implements MembersInjector<PhoneStateMonitor> {
  private final MembersInjector<PhoneStateListener> phoneStateListenerMembersInjector;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Context> contextProvider;

  public PhoneStateMonitorMembersInjector(
      MembersInjector<PhoneStateListener> phoneStateListenerMembersInjector,
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {
    this.phoneStateListenerMembersInjector = phoneStateListenerMembersInjector;
    this.eventBusProvider = eventBusProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(PhoneStateMonitor instance) {
    // A null instance fails here, before the superclass injector or any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    phoneStateListenerMembersInjector.injectMembers(instance);
    instance.eventBus = eventBusProvider.get();
    // onUpdate uses context to look up the telephony service, and onCallStateChanged posts to
    // eventBus, so both must be set before either method runs.
    instance.context = contextProvider.get();
  }

  public static MembersInjector<PhoneStateMonitor> create(
      MembersInjector<PhoneStateListener> phoneStateListenerMembersInjector,
      Provider<EventBus> eventBusProvider, Provider<Context> contextProvider) {
    return new PhoneStateMonitorMembersInjector(phoneStateListenerMembersInjector, eventBusProvider, contextProvider);
  }
}
