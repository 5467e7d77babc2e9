/*
 * Fills the nine injected fields of a QualityMonitor, each from its own provider. The constructor
 * and create take the providers in one fixed order: event bus, device info, view factory, context,
 * sample buffer, session state, listener set, quality state and handler. Some parameter names
 * differ from the fields they fill: networkProvider fills infoProvider, settingsProvider fills
 * settingsStore, and signalProvider fills signalHolder. Match them by type, not by name.
 */
package app.quality;

import android.content.Context;
import android.os.Handler;
import app.device.DeviceInfo;
import app.events.ViewFactory;
import session.SessionStateProvider;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class QualityMonitor_MembersInjector implements MembersInjector<QualityMonitor> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<DeviceInfo> networkProvider;
  private final Provider<ViewFactory> settingsProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SampleBuffer> samplerProvider;
  private final Provider<SessionStateProvider> timerProvider;
  private final Provider<ListenerSet> dispatcherProvider;
  private final Provider<QualityState> signalProvider;
  private final Provider<Handler> handlerProvider;

  public QualityMonitor_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<DeviceInfo> networkProvider,
      Provider<ViewFactory> settingsProvider,
      Provider<Context> contextProvider,
      Provider<SampleBuffer> samplerProvider,
      Provider<SessionStateProvider> timerProvider,
      Provider<ListenerSet> dispatcherProvider,
      Provider<QualityState> signalProvider,
      Provider<Handler> handlerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.networkProvider = networkProvider;
    this.settingsProvider = settingsProvider;
    this.contextProvider = contextProvider;
    this.samplerProvider = samplerProvider;
    this.timerProvider = timerProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.signalProvider = signalProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public void injectMembers(QualityMonitor instance) {
    // A null target throws before any provider is asked, so none of the nine providers is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once for each injection, so injecting the same monitor again replaces
    // all nine fields with whatever the providers return then.
    instance.eventBus = eventBusProvider.get();
    instance.infoProvider = networkProvider.get();
    instance.settingsStore = settingsProvider.get();
    instance.context = contextProvider.get();
    instance.sampler = samplerProvider.get();
    instance.timer = timerProvider.get();
    // Whether the listener set and quality state are shared with other objects depends on the
    // providers passed in, not on this class.
    instance.dispatcher = dispatcherProvider.get();
    instance.signalHolder = signalProvider.get();
    instance.handler = handlerProvider.get();
  }

  public static MembersInjector<QualityMonitor> create(
      Provider<EventBus> eventBusProvider,
      Provider<DeviceInfo> networkProvider,
      Provider<ViewFactory> settingsProvider,
      Provider<Context> contextProvider,
      Provider<SampleBuffer> samplerProvider,
      Provider<SessionStateProvider> timerProvider,
      Provider<ListenerSet> dispatcherProvider,
      Provider<QualityState> signalProvider,
      Provider<Handler> handlerProvider) {
    return new QualityMonitor_MembersInjector(
        eventBusProvider,
        networkProvider,
        settingsProvider,
        contextProvider,
        samplerProvider,
        timerProvider,
        dispatcherProvider,
        signalProvider,
        handlerProvider);
  }
}
