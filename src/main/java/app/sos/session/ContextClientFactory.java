/*
 * Wraps ClientModule.createRequestBuilder as an injection Factory, turning the current context
 * into a new ChatConnection builder on each get().
 */
package app.sos.session;

import android.content.Context;
import com.support.android.common.lib.liveagent.chat.ChatConnection;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a ChatConnection builder bound to the context from contextProvider. The context is
 * fetched again on each get().
 */
public final class ContextClientFactory implements Factory<ChatConnection.Builder> {
    private final ClientModule module;
    private final Provider<Context> contextProvider;

    public ContextClientFactory(ClientModule module,
                                  Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public ChatConnection.Builder get() {
        ChatConnection.Builder provided =
                module.createRequestBuilder(contextProvider.get());
        // Null from the module is never passed on: get() throws instead, so injected builders can
        // be used without a null check.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Builds the factory only; neither the module nor contextProvider is called until get().
     */
    public static Factory<ChatConnection.Builder> create(ClientModule module,
                                                                             Provider<Context> contextProvider) {
        return new ContextClientFactory(module, contextProvider);
    }
}
