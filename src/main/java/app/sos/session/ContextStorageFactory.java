package app.sos.session;

import android.content.Context;
import com.sdk.android.core.common.client.Storage;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Supplies a Storage builder with only its context set. The context is fetched on each get().
 */
public final class ContextStorageFactory implements Factory<Storage.Builder> {
    private final ClientModule module;
    private final Provider<Context> contextProvider;

    public ContextStorageFactory(ClientModule module,
                                  Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Storage.Builder get() {
        Storage.Builder provided =
                module.createStorage(contextProvider.get());
        // A null from the module fails here rather than reaching the caller.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    public static Factory<Storage.Builder> create(ClientModule module,
                                                           Provider<Context> contextProvider) {
        return new ContextStorageFactory(module, contextProvider);
    }
}
