/*
 * Builds LiveAgentSosSession instances for Dagger injection. Each get call asks every provider for
 * a value, passes them to the package-private constructor, and then runs the members injector on
 * the new object. The static create method only forwards the same providers to the constructor.
 * Because the providers are queried anew on each get, whether separate sessions share builders,
 * listeners or the bus depends on how those providers are scoped.
 */
package app.sos.session;

import com.support.android.common.lib.liveagent.LiveAgentConfig;
import com.support.android.common.lib.liveagent.LiveAgentConnection;
import com.support.android.common.lib.liveagent.chat.ChatConnection;
import com.support.android.common.lib.liveagent.listener.ConnectionListener;
import app.meta.VersionInformation;
import com.support.android.sos.sdk.SessionContext;
import app.sos.session.request.RequestFactory;
import dagger.MembersInjector;
import dagger.internal.Factory;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;

public final class LiveAgentSosSessionFactory implements Factory<LiveAgentSosSession> {

    /**
     * Fills the session's injected fields after construction, so those fields are not yet set
     * while the constructor runs.
     */
    private final MembersInjector<LiveAgentSosSession> membersInjector;
    private final Provider<SessionContext> contextProvider;
    private final Provider<VersionInformation> sessionDataProvider;
    /**
     * Supplies the LiveAgentConfig.Builder, which the session fills with the context's LiveAgent
     * settings.
     */
    private final Provider<LiveAgentConfig.Builder> liveAgentAgentProvider;
    private final Provider<LiveAgentConnection.Builder> liveAgentConnectionProvider;
    /**
     * Supplies the ChatConnection.Builder, despite its name.
     */
    private final Provider<ChatConnection.Builder> liveAgentSessionProvider;
    /**
     * Supplies the connection listener that the session registers on its LiveAgentConnection.
     */
    private final Provider<ConnectionListener> liveAgentRequestProvider;
    private final Provider<RequestFactory> sessionFactoryProvider;
    private final Provider<EventBus> eventBusProvider;


    public LiveAgentSosSessionFactory(
            MembersInjector<LiveAgentSosSession> membersInjector,
            Provider<SessionContext> contextProvider,
            Provider<VersionInformation> sessionDataProvider,
            Provider<LiveAgentConfig.Builder> liveAgentAgentProvider,
            Provider<LiveAgentConnection.Builder> liveAgentConnectionProvider,
            Provider<ChatConnection.Builder> liveAgentSessionProvider,
            Provider<ConnectionListener> liveAgentRequestProvider,
            Provider<RequestFactory> sessionFactoryProvider,
            Provider<EventBus> eventBusProvider) {

        this.membersInjector = membersInjector;
        this.contextProvider = contextProvider;
        this.sessionDataProvider = sessionDataProvider;
        this.liveAgentAgentProvider = liveAgentAgentProvider;
        this.liveAgentConnectionProvider = liveAgentConnectionProvider;
        this.liveAgentSessionProvider = liveAgentSessionProvider;
        this.liveAgentRequestProvider = liveAgentRequestProvider;
        this.sessionFactoryProvider = sessionFactoryProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static Factory<LiveAgentSosSession> create(
            MembersInjector<LiveAgentSosSession> membersInjector,
            Provider<SessionContext> contextProvider,
            Provider<VersionInformation> sessionDataProvider,
            Provider<LiveAgentConfig.Builder> liveAgentAgentProvider,
            Provider<LiveAgentConnection.Builder> liveAgentConnectionProvider,
            Provider<ChatConnection.Builder> liveAgentSessionProvider,
            Provider<ConnectionListener> liveAgentRequestProvider,
            Provider<RequestFactory> sessionFactoryProvider,
            Provider<EventBus> busProvider) {
        // Argument order must match the constructor, since several parameters share the Provider
        // type.
        return new LiveAgentSosSessionFactory(
                membersInjector,
                contextProvider,
                sessionDataProvider,
                liveAgentAgentProvider,
                liveAgentConnectionProvider,
                liveAgentSessionProvider,
                liveAgentRequestProvider,
                sessionFactoryProvider,
                busProvider);
    }

    @Override
    public LiveAgentSosSession get() {
        // The values are passed in the constructor's order: context, version information, the
        // three builders, listener, request factory and bus.
        LiveAgentSosSession instance = new LiveAgentSosSession(
                contextProvider.get(),
                sessionDataProvider.get(),
                liveAgentAgentProvider.get(),
                liveAgentConnectionProvider.get(),
                liveAgentSessionProvider.get(),
                liveAgentRequestProvider.get(),
                sessionFactoryProvider.get(),
                eventBusProvider.get());
        // Injection runs after construction, so the constructor cannot use any injected members.
        membersInjector.injectMembers(instance);
        return instance;
    }

}
