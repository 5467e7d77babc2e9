/*
 * Fills the four injected fields of a SuspendableMonitor, each from its own provider, in this
 * order: settings, states, event bus and handler. The constructor and create take the providers in
 * that same order.
 */
package app.suspension;

import android.os.Handler;
import android.util.SparseBooleanArray;
import app.capture.SharingStateSource;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class SuspendableMonitor_MembersInjector
    implements MembersInjector<SuspendableMonitor> {
  private final Provider<SharingStateSource> settingsProvider;
  private final Provider<SparseBooleanArray> statesProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<Handler> handlerProvider;

  public SuspendableMonitor_MembersInjector(
      Provider<SharingStateSource> settingsProvider,
      Provider<SparseBooleanArray> statesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Handler> handlerProvider) {
    this.settingsProvider = settingsProvider;
    this.statesProvider = statesProvider;
    this.eventBusProvider = eventBusProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public void injectMembers(SuspendableMonitor instance) {
    // A null target is rejected with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so injecting the same monitor twice replaces all
    // four fields, including the states array.
    instance.settings = settingsProvider.get();
    instance.states = statesProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.handler = handlerProvider.get();
  }

  public static MembersInjector<SuspendableMonitor> create(
      Provider<SharingStateSource> settingsProvider,
      Provider<SparseBooleanArray> statesProvider,
      Provider<EventBus> eventBusProvider,
      Provider<Handler> handlerProvider) {
    return new SuspendableMonitor_MembersInjector(
        settingsProvider, statesProvider, eventBusProvider, handlerProvider);
  }
}
