/*
 * Dagger component that wires the halo view graph and fills a FloatingContainer's injected fields.
 * The Builder takes a required HaloModule and defaults the TrackerModule. The private constructor
 * runs initialize once, which turns every module method and view factory into a Provider and
 * chains them bottom-up: leaf views, then the groups that hold them, then the root halo views, and
 * last the FloatingContainer injector. injectMembers only hands the container to that final
 * injector, so all wiring is done before the first injection. Four module bindings are wrapped in
 * DoubleCheck and shared; the rest are not cached here.
 */
package com.salesforce.android.sos.ui.floating;

import android.content.Context;
import android.os.Handler;

import com.salesforce.android.sos.ui.halo.ActionHaloFactory;
import com.salesforce.android.sos.ui.halo.ActionHaloInjector;
import com.salesforce.android.sos.ui.halo.AgentVideoHolder;
import com.salesforce.android.sos.ui.halo.CameraHalo;
import com.salesforce.android.sos.ui.halo.CameraHaloFactory;
import com.salesforce.android.sos.ui.halo.CancelHaloFactory;
import com.salesforce.android.sos.ui.halo.CancelSessionHalo;
import com.salesforce.android.sos.ui.halo.CancelSessionHaloFactory;
import com.salesforce.android.sos.ui.halo.ContextBoundFactory;
import com.salesforce.android.sos.ui.halo.DecisionHalo;
import com.salesforce.android.sos.ui.halo.DecisionHaloFactory;
import com.salesforce.android.sos.ui.halo.DecisionHaloInjector;
import com.salesforce.android.sos.ui.halo.DecisionHaloView;
import com.salesforce.android.sos.ui.halo.DecisionHaloViewMembersInjector;
import com.salesforce.android.sos.ui.halo.DecisionHaloViewProvider;
import com.salesforce.android.sos.ui.halo.DualArcHalo;
import com.salesforce.android.sos.ui.halo.DualArcHaloProvider;
import com.salesforce.android.sos.ui.halo.EndSessionSegmentFactory;
import com.salesforce.android.sos.ui.halo.EndSessionSegmentView;
import com.salesforce.android.sos.ui.halo.HaloAgentView;
import com.salesforce.android.sos.ui.halo.HaloButton;
import com.salesforce.android.sos.ui.halo.HaloLayoutMembersInjector;
import com.salesforce.android.sos.ui.halo.HaloMembersInjector;
import com.salesforce.android.sos.ui.halo.HaloMenu2;
import com.salesforce.android.sos.ui.halo.HaloMenuFactory;
import com.salesforce.android.sos.ui.halo.HaloMenuMembersInjector;
import com.salesforce.android.sos.ui.halo.HaloRootFactory;
import com.salesforce.android.sos.ui.halo.HaloRootMembersInjector;
import com.salesforce.android.sos.ui.halo.HaloSegmentMembersInjector;
import com.salesforce.android.sos.ui.halo.HaloSegmentProvider;
import com.salesforce.android.sos.ui.halo.HaloStatusFactory;
import com.salesforce.android.sos.ui.halo.HaloViewInjector;
import com.salesforce.android.sos.ui.halo.HaloViewInjectorFactory;
import com.salesforce.android.sos.ui.halo.MicrophoneHalo;
import com.salesforce.android.sos.ui.halo.PauseHalo;
import com.salesforce.android.sos.ui.halo.PauseHaloFactory;
import com.salesforce.android.sos.ui.halo.PauseHaloInjector;
import com.salesforce.android.sos.ui.halo.PauseResponseHaloGroup;
import com.salesforce.android.sos.ui.halo.PausedHalo;
import com.salesforce.android.sos.ui.halo.PausedHaloFactory;
import com.salesforce.android.sos.ui.halo.PausedHaloInjector;
import com.salesforce.android.sos.ui.halo.PulseView;
import com.salesforce.android.sos.ui.halo.PulseViewProvider;
import com.salesforce.android.sos.ui.halo.QuadArcHalo;
import com.salesforce.android.sos.ui.halo.QuadArcHaloMembersInjector;
import com.salesforce.android.sos.ui.halo.QuadArcHaloProvider;
import com.salesforce.android.sos.ui.halo.ResponseNoHalo;
import com.salesforce.android.sos.ui.halo.ResponseNoHaloFactory;
import com.salesforce.android.sos.ui.halo.ResponseNoHaloInjector;
import com.salesforce.android.sos.ui.halo.ResponseYesHalo;
import com.salesforce.android.sos.ui.halo.ResponseYesHaloFactory;
import com.salesforce.android.sos.ui.halo.ResponseYesHaloInjector;
import com.salesforce.android.sos.ui.halo.SessionControlHaloView;
import com.salesforce.android.sos.ui.halo.SingleArcHalo;
import com.salesforce.android.sos.ui.halo.SingleArcHaloMembersInjector;
import com.salesforce.android.sos.ui.halo.SingleArcHaloProvider;
import com.salesforce.android.sos.ui.halo.StatusView;

import app.camera.preview.CameraAvailability;
import app.events.activity.ActivityProvider;
import app.screen.ViewportScaler;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class DaggerFloatingComponent implements FloatingInjector {
  /**
   * Cached by DoubleCheck, so every halo injector and the container share the one EventBus built
   * by HaloModule.provideOptions.
   */
  private Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;

  /**
   * Fills only the bus on HaloButton; it is passed as the first argument, in place of the no-op
   * injector other views get, to the four root-view injectors below.
   */
  private MembersInjector<HaloButton> haloButtonInjector;

  /**
   * Cached CameraAvailability from HaloModule.provideHalo, handed only to the session-control root
   * injector.
   */
  private Provider<CameraAvailability> cameraProvider;

  private MembersInjector<PauseHalo> pauseHaloInjector;

  /**
   * Cached Context from the module; every view factory below takes it, so all views are built on
   * the Context passed to FloatingContainer.create.
   */
  private Provider<Context> contextProvider;

  /**
   * Shared by three injectors: the menu, the four-arc group and the pause-response group all draw
   * pause views from this one provider.
   */
  private Provider<PauseHalo> pauseHaloProvider;

  private Provider<EndSessionSegmentView> endSessionSegmentViewProvider;

  private MembersInjector<MicrophoneHalo> micHaloInjector;

  private Provider<MicrophoneHalo> micHaloProvider;

  private MembersInjector<HaloMenu2> haloMenuInjector;

  private Provider<HaloMenu2> haloMenuProvider;

  private Provider<CameraHalo> cameraHaloProvider;

  private MembersInjector<QuadArcHalo> quadArcHaloInjector;

  private Provider<QuadArcHalo> quadArcHaloProvider;

  private MembersInjector<SessionControlHaloView> sessionControlHaloViewInjector;

  private Provider<SessionControlHaloView> sessionControlHaloViewProvider;

  private MembersInjector<ResponseYesHalo> responseYesHaloInjector;

  private Provider<ResponseYesHalo> responseYesHaloProvider;

  private MembersInjector<ResponseNoHalo> responseNoHaloInjector;

  private Provider<ResponseNoHalo> responseNoHaloProvider;

  private MembersInjector<DualArcHalo> dualArcHaloInjector;

  private Provider<DualArcHalo> dualArcHaloProvider;

  private MembersInjector<DecisionHaloView> decisionHaloViewInjector;

  private Provider<DecisionHaloView> decisionHaloViewProvider;

  private Provider<CancelSessionHalo> cancelSessionHaloProvider;

  private MembersInjector<SingleArcHalo> singleArcHaloInjector;

  private Provider<SingleArcHalo> singleArcHaloProvider;

  private MembersInjector<DecisionHalo> decisionHaloInjector;

  private Provider<DecisionHalo> decisionHaloProvider;

  private MembersInjector<PauseResponseHaloGroup> pauseResponseHaloGroupInjector;

  private Provider<PauseResponseHaloGroup> pauseResponseHaloGroupProvider;

  private MembersInjector<PausedHalo> pausedHaloInjector;

  private Provider<PausedHalo> pausedHaloProvider;

  private Provider<AgentVideoHolder> agentVideoHolderProvider;

  private Provider<PulseView> pulseViewProvider;

  /**
   * Not wrapped in DoubleCheck, so each get calls HaloModule.provideHandler, which builds a new
   * Handler on the calling thread's looper.
   */
  private Provider<Handler> handlerProvider;

  private MembersInjector<StatusView> statusViewInjector;

  private Provider<StatusView> statusViewProvider;

  private MembersInjector<HaloAgentView> haloAgentViewInjector;

  private Provider<HaloAgentView> haloAgentViewProvider;

  /**
   * Not cached here; each get asks TrackerModule, which returns ActivityObserver.getInstance().
   */
  private Provider<ActivityProvider> activityProviderProvider;

  private Provider<ViewportScaler> viewportScalerProvider;

  /**
   * Built last because it needs the fully wired halo agent view provider.
   */
  private MembersInjector<FloatingContainer> floatingContainerInjector;

  /**
   * Reachable only through Builder.build, which guarantees haloModule is non-null before
   * initialize reads it.
   */
  private DaggerFloatingComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Set haloModule before build, or build throws.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each create call captures the current value of the provider fields it is given,
   * so a field must be assigned before any line that passes it, and moving a line above its
   * dependencies would hand null to that factory. Module methods are not called here; they run
   * only when a provider's get is first called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.eventBusProvider = DoubleCheck.provider(HaloModule_ProvideOptionsFactory.create(builder.haloModule));

    // The HaloButton part needs only the bus; the same injector is the base for session control,
    // the decision view, decision and paused halos.
    this.haloButtonInjector = HaloMembersInjector.create(MembersInjectors.noOp(), eventBusProvider);

    this.cameraProvider = DoubleCheck.provider(HaloModule_ProvideHaloFactory.create(builder.haloModule));

    this.pauseHaloInjector = PauseHaloInjector.create(MembersInjectors.noOp(), eventBusProvider);

    this.contextProvider = DoubleCheck.provider(HaloModule_ProvideContextFactory.create(builder.haloModule));

    this.pauseHaloProvider = PauseHaloFactory.create(pauseHaloInjector, contextProvider);

    this.endSessionSegmentViewProvider = EndSessionSegmentFactory.create(MembersInjectors.noOp(), contextProvider);

    this.micHaloInjector = ActionHaloInjector.create(MembersInjectors.noOp(), eventBusProvider);

    this.micHaloProvider = ActionHaloFactory.create(micHaloInjector, contextProvider);

    // Menu takes pause, end-session and microphone providers; the four-arc group below takes the
    // same three plus the camera view.
    this.haloMenuInjector = HaloMenuMembersInjector.create(MembersInjectors.noOp(), pauseHaloProvider, endSessionSegmentViewProvider, micHaloProvider);

    this.haloMenuProvider = HaloMenuFactory.create(haloMenuInjector);

    this.cameraHaloProvider = CameraHaloFactory.create(MembersInjectors.noOp(), contextProvider);

    this.quadArcHaloInjector = QuadArcHaloMembersInjector.create(MembersInjectors.noOp(), cameraHaloProvider, pauseHaloProvider, endSessionSegmentViewProvider, micHaloProvider);

    this.quadArcHaloProvider = QuadArcHaloProvider.create(quadArcHaloInjector);

    // Session-control root: button base, then bus, camera availability, the menu and the four-arc
    // group.
    this.sessionControlHaloViewInjector = HaloRootMembersInjector.create(haloButtonInjector, eventBusProvider, cameraProvider, haloMenuProvider, quadArcHaloProvider);

    this.sessionControlHaloViewProvider = HaloRootFactory.create(sessionControlHaloViewInjector, contextProvider);

    this.responseYesHaloInjector = ResponseYesHaloInjector.create(MembersInjectors.noOp(), eventBusProvider);

    this.responseYesHaloProvider = ResponseYesHaloFactory.create(responseYesHaloInjector, contextProvider);

    this.responseNoHaloInjector = ResponseNoHaloInjector.create(MembersInjectors.noOp(), eventBusProvider);

    this.responseNoHaloProvider = ResponseNoHaloFactory.create(responseNoHaloInjector, contextProvider);

    // Two-arc group pairs the yes and no response views; the decision view below is built around
    // it.
    this.dualArcHaloInjector = HaloLayoutMembersInjector.create(MembersInjectors.noOp(), responseYesHaloProvider, responseNoHaloProvider);

    this.dualArcHaloProvider = DualArcHaloProvider.create(dualArcHaloInjector);

    this.decisionHaloViewInjector = DecisionHaloViewMembersInjector.create(haloButtonInjector, dualArcHaloProvider);

    this.decisionHaloViewProvider = DecisionHaloViewProvider.create(decisionHaloViewInjector, contextProvider);

    this.cancelSessionHaloProvider = CancelSessionHaloFactory.create(MembersInjectors.noOp(), contextProvider);

    // Single-arc group holds only the cancel-session provider and feeds DecisionHalo.
    this.singleArcHaloInjector = SingleArcHaloMembersInjector.create(MembersInjectors.noOp(), cancelSessionHaloProvider);

    this.singleArcHaloProvider = SingleArcHaloProvider.create(singleArcHaloInjector);

    this.decisionHaloInjector = DecisionHaloInjector.create(haloButtonInjector, singleArcHaloProvider);

    this.decisionHaloProvider = DecisionHaloFactory.create(decisionHaloInjector, contextProvider);

    // Reuses the pause and end-session providers, so this group draws from the same factories as
    // the menu.
    this.pauseResponseHaloGroupInjector = HaloSegmentMembersInjector.create(MembersInjectors.noOp(), pauseHaloProvider, endSessionSegmentViewProvider);

    this.pauseResponseHaloGroupProvider = HaloSegmentProvider.create(pauseResponseHaloGroupInjector);

    this.pausedHaloInjector = PausedHaloInjector.create(haloButtonInjector, pauseResponseHaloGroupProvider);

    this.pausedHaloProvider = PausedHaloFactory.create(pausedHaloInjector, contextProvider);

    this.agentVideoHolderProvider = ContextBoundFactory.create(MembersInjectors.noOp(), contextProvider);

    this.pulseViewProvider = PulseViewProvider.create(MembersInjectors.noOp(), contextProvider);

    this.handlerProvider = HaloModule_ProvideHandlerFactory.create(builder.haloModule);

    // Status view injection gets the bus plus the uncached Handler provider.
    this.statusViewInjector = HaloViewInjectorFactory.create(MembersInjectors.noOp(), eventBusProvider, handlerProvider);

    this.statusViewProvider = HaloStatusFactory.create(statusViewInjector, contextProvider);

    // Collects the session-control, decision view, decision and paused providers, the video
    // holder, pulse, status and the bus; CancelHaloFactory then builds the HaloAgentView that the
    // container receives as its bubble.
    this.haloAgentViewInjector = HaloViewInjector.create(MembersInjectors.noOp(), sessionControlHaloViewProvider, decisionHaloViewProvider, decisionHaloProvider, pausedHaloProvider, agentVideoHolderProvider, pulseViewProvider, statusViewProvider, eventBusProvider);

    this.haloAgentViewProvider = CancelHaloFactory.create(haloAgentViewInjector, contextProvider);

    this.activityProviderProvider = TrackerModule_ProvideTrackerFactory.create(builder.trackerModule);

    // Cached ViewportScaler, used by the container to scale its reported centre and size.
    this.viewportScalerProvider = DoubleCheck.provider(HaloModule_ProvideConfigFactory.create(builder.haloModule));

    this.floatingContainerInjector = FloatingContainer_MembersInjector.create(eventBusProvider, haloAgentViewProvider, activityProviderProvider, viewportScalerProvider);
  }

  /**
   * Fills eventBus, bubbleView, activityTracker and coordinateMapper on the given container and
   * returns that same instance, so the call chains after build.
   */
  @Override
  public FloatingContainer injectMembers(FloatingContainer container) {
    floatingContainerInjector.injectMembers(container);
    return container;
  }


  /**
   * Collects modules; only haloModule has a setter, so trackerModule is always the default
   * instance.
   */
  public static final class Builder {
    private TrackerModule trackerModule;

    private HaloModule haloModule;

    private Builder() {
    }

    /**
     * The tracker default is applied first, then a missing haloModule throws IllegalStateException
     * and no component is made.
     */
    public FloatingInjector build() {
      if (trackerModule == null) {
        this.trackerModule = new TrackerModule();
      }
      if (haloModule == null) {
        throw new IllegalStateException("haloModule must be set");
      }
      return new DaggerFloatingComponent(this);
    }

    /**
     * Rejects null at once with NullPointerException so the failure points at this call rather
     * than at build; calling it twice keeps the last module.
     */
    public Builder haloModule(HaloModule haloModule) {
      if (haloModule == null) {
        throw new NullPointerException("haloModule");
      }
      this.haloModule = haloModule;
      return this;
    }
  }
}
