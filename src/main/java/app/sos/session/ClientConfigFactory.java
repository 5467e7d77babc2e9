/*
 * Adapts ClientModule.createClient to the injection Factory interface: each get() takes an
 * EventRouter and a DefaultPolicy from their providers, passes both to the module and returns the
 * builder it makes.
 */
package app.sos.session;

import com.support.android.common.lib.liveagent.LiveAgentConfig;
import com.sdk.android.core.common.client.EventRouter;
import com.sdk.android.core.common.client.policy.DefaultPolicy;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies the LiveAgentConfig builder. The router and policy are resolved from their providers on every
 * get(), so each builder gets whatever those providers return at that moment.
 */
public final class ClientConfigFactory implements Factory<LiveAgentConfig.Builder> {
    private final ClientModule module;
    private final Provider<EventRouter> eventRouterProvider;
    private final Provider<DefaultPolicy> policyProvider;

    public ClientConfigFactory(ClientModule module,
                               Provider<EventRouter> eventRouterProvider,
                               Provider<DefaultPolicy> policyProvider) {
        this.module = module;
        this.eventRouterProvider = eventRouterProvider;
        this.policyProvider = policyProvider;
    }

    @Override
    public LiveAgentConfig.Builder get() {
        LiveAgentConfig.Builder provided =
                module.createClient(eventRouterProvider.get(), policyProvider.get());
        // A null from the module becomes an immediate NullPointerException here, so callers of
        // get() never receive null.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Static entry point equal to the constructor; it only stores the three arguments and calls
     * none of them until get().
     */
    public static Factory<LiveAgentConfig.Builder> create(ClientModule module,
                                                           Provider<EventRouter> eventRouterProvider,
                                                           Provider<DefaultPolicy> policyProvider) {
        return new ClientConfigFactory(module, eventRouterProvider, policyProvider);
    }
}
