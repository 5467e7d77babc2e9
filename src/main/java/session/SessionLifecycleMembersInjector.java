/*
 * Fills the six package-private dependency fields of a SessionLifecycle from their providers. The
 * factory calls injectMembers right after construction. Each provider's get() is called once per
 * instance, in field order, so the instance is ready only after all six calls succeed.
 */
package session;

import com.salesforce.android.sos.onboarding.PermissionManager;
import sdk.sos.session.SosConfiguration;
import c.f.a.d.monitor.ChargeMonitor;
import app.phonestate.CallStateSource;
import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class SessionLifecycleMembersInjector
        implements MembersInjector<SessionLifecycle> {

    private final Provider<EventBus> eventBusProvider;
    private final Provider<ChargeMonitor> foregroundMonitorProvider;
    private final Provider<CallStateSource> phoneCallMonitorProvider;
    private final Provider<SosConfiguration> onboardingSettingsProvider;
    private final Provider<PermissionManager> permissionsCheckerProvider;
    private final Provider<MetricsTimer> metricsTimerProvider;

    public SessionLifecycleMembersInjector(
            Provider<EventBus> eventBusProvider,
            Provider<ChargeMonitor> foregroundMonitorProvider,
            Provider<CallStateSource> phoneCallMonitorProvider,
            Provider<SosConfiguration> onboardingSettingsProvider,
            Provider<PermissionManager> permissionsCheckerProvider,
            Provider<MetricsTimer> metricsTimerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.foregroundMonitorProvider = foregroundMonitorProvider;
        this.phoneCallMonitorProvider = phoneCallMonitorProvider;
        this.onboardingSettingsProvider = onboardingSettingsProvider;
        this.permissionsCheckerProvider = permissionsCheckerProvider;
        this.metricsTimerProvider = metricsTimerProvider;
    }

    @Override
    public void injectMembers(SessionLifecycle instance) {
        // A null target fails before any provider is touched, so no provider runs.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // updateConditions reads foregroundMonitor, phoneCallMonitor, onboardingSettings and
        // permissionsChecker, and every state change uses eventBus and metricsTimer, so all six
        // must be non-null before those run.
        instance.eventBus = eventBusProvider.get();
        instance.foregroundMonitor = foregroundMonitorProvider.get();
        instance.phoneCallMonitor = phoneCallMonitorProvider.get();
        instance.onboardingSettings = onboardingSettingsProvider.get();
        instance.permissionsChecker = permissionsCheckerProvider.get();
        instance.metricsTimer = metricsTimerProvider.get();
    }

    /**
     * Static entry point that takes the providers in the constructor's order; nothing is resolved
     * until injectMembers runs.
     */
    public static MembersInjector<SessionLifecycle> create(
            Provider<EventBus> eventBusProvider,
            Provider<ChargeMonitor> foregroundMonitorProvider,
            Provider<CallStateSource> phoneCallMonitorProvider,
            Provider<SosConfiguration> onboardingSettingsProvider,
            Provider<PermissionManager> permissionsCheckerProvider,
            Provider<MetricsTimer> metricsTimerProvider) {
        return new SessionLifecycleMembersInjector(
                eventBusProvider,
                foregroundMonitorProvider,
                phoneCallMonitorProvider,
                onboardingSettingsProvider,
                permissionsCheckerProvider,
                metricsTimerProvider);
    }
}
