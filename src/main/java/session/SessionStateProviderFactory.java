/*
 * Takes a SessionLifecycle from its provider on each get() and passes it to SessionStateModule, so
 * the returned provider is that same lifecycle object; whether it is one shared instance depends
 * on the lifecycle provider.
 */
package session;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionStateProviderFactory implements Factory<SessionStateProvider> {
    private final SessionStateModule module;
    private final Provider<SessionLifecycle> sessionLifecycleProvider;

    public SessionStateProviderFactory(
            SessionStateModule module, Provider<SessionLifecycle> sessionLifecycleProvider) {
        this.module = module;
        this.sessionLifecycleProvider = sessionLifecycleProvider;
    }

    @Override
    public SessionStateProvider get() {
        SessionStateProvider provided =
                module.provideSessionState(sessionLifecycleProvider.get());
        // A null result becomes a NullPointerException rather than an injected null.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<SessionStateProvider> create(
            SessionStateModule module, Provider<SessionLifecycle> sessionLifecycleProvider) {
        return new SessionStateProviderFactory(module, sessionLifecycleProvider);
    }
}
