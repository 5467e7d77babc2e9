/*
 * Fills the injectable fields of a HaloAgentView. Its FrameLayout members go in first, followed by
 * eight fields, each taken from its own provider: the session-control, decision, cancel-session
 * and paused halos, the agent video holder, the connecting pulse view, the status view and the
 * event bus. Every injection calls get on each provider, so the view receives whatever each
 * provider returns at that moment.
 */
package com.salesforce.android.sos.ui.halo;

import android.widget.FrameLayout;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class HaloViewInjector implements MembersInjector<HaloAgentView> {
  private final MembersInjector<FrameLayout> frameLayoutProvider;

  private final Provider<SessionControlHaloView> sessionControlHaloProvider;

  private final Provider<DecisionHaloView> decisionHaloProvider;

  /**
   * Supplies a DecisionHalo, which is the type the view's cancelSessionHalo field receives.
   */
  private final Provider<DecisionHalo> cancelSessionHaloProvider;

  private final Provider<PausedHalo> pausedSessionHaloProvider;

  private final Provider<AgentVideoHolder> agentVideoHolderProvider;

  /**
   * Supplies the PulseView that ends up in the connectingHalo field.
   */
  private final Provider<PulseView> connectingHaloProvider;

  private final Provider<StatusView> statusProvider;

  private final Provider<EventBus> eventBusProvider;

  public HaloViewInjector(
      MembersInjector<FrameLayout> frameLayoutProvider,
      Provider<SessionControlHaloView> sessionControlHaloProvider,
      Provider<DecisionHaloView> decisionHaloProvider,
      Provider<DecisionHalo> cancelSessionHaloProvider,
      Provider<PausedHalo> pausedSessionHaloProvider,
      Provider<AgentVideoHolder> agentVideoHolderProvider,
      Provider<PulseView> connectingHaloProvider,
      Provider<StatusView> statusProvider,
      Provider<EventBus> eventBusProvider) {
    this.frameLayoutProvider = frameLayoutProvider;
    this.sessionControlHaloProvider = sessionControlHaloProvider;
    this.decisionHaloProvider = decisionHaloProvider;
    this.cancelSessionHaloProvider = cancelSessionHaloProvider;
    this.pausedSessionHaloProvider = pausedSessionHaloProvider;
    this.agentVideoHolderProvider = agentVideoHolderProvider;
    this.connectingHaloProvider = connectingHaloProvider;
    this.statusProvider = statusProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<HaloAgentView> create(
      MembersInjector<FrameLayout> frameLayoutProvider,
      Provider<SessionControlHaloView> sessionControlHaloProvider,
      Provider<DecisionHaloView> decisionHaloProvider,
      Provider<DecisionHalo> cancelSessionHaloProvider,
      Provider<PausedHalo> pausedSessionHaloProvider,
      Provider<AgentVideoHolder> agentVideoHolderProvider,
      Provider<PulseView> connectingHaloProvider,
      Provider<StatusView> statusProvider,
      Provider<EventBus> eventBusProvider) {
    return new HaloViewInjector(
        frameLayoutProvider, sessionControlHaloProvider, decisionHaloProvider, cancelSessionHaloProvider, pausedSessionHaloProvider, agentVideoHolderProvider, connectingHaloProvider, statusProvider, eventBusProvider);
  }

  @Override 
  public void injectMembers(HaloAgentView instance) {
    // Null is rejected with NullPointerException before any provider is called, so no child view
    // gets built for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited FrameLayout members are injected before any halo field.
    frameLayoutProvider.injectMembers(instance);
    // Fields are set in a fixed order. If one provider throws, the later fields stay unset while
    // the earlier ones keep their values.
    instance.sessionControlHalo = sessionControlHaloProvider.get();
    instance.decisionHalo = decisionHaloProvider.get();
    instance.cancelSessionHalo = cancelSessionHaloProvider.get();
    instance.pausedSessionHalo = pausedSessionHaloProvider.get();
    instance.agentVideoHolder = agentVideoHolderProvider.get();
    instance.connectingHalo = connectingHaloProvider.get();
    instance.status = statusProvider.get();
    instance.eventBus = eventBusProvider.get();
  }
}
