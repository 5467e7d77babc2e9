/*
 * Wraps ClientModule.createStorage as an injection Factory, so each get() yields a new
 * LiveAgentConnection builder made from the context current at that moment.
 */
package app.sos.session;

import android.content.Context;
import com.support.android.common.lib.liveagent.LiveAgentConnection;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a LiveAgentConnection builder with only its context set. The context is fetched on each get().
 */
public final class ContextStorageFactory implements Factory<LiveAgentConnection.Builder> {
    private final ClientModule module;
    private final Provider<Context> contextProvider;

    public ContextStorageFactory(ClientModule module,
                                  Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public LiveAgentConnection.Builder get() {
        LiveAgentConnection.Builder provided =
                module.createStorage(contextProvider.get());
        // The module's result is checked here, so a null builder shows up as a
        // NullPointerException at injection time rather than at first use.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Only stores the arguments; no context is read until get().
     */
    public static Factory<LiveAgentConnection.Builder> create(ClientModule module,
                                                           Provider<Context> contextProvider) {
        return new ContextStorageFactory(module, contextProvider);
    }
}
