/*
 * Exposes ClientModule.createDefaultPolicy as an injection Factory; each get() asks the module for
 * a new DefaultPolicy and rejects null with a NullPointerException.
 */
package app.sos.session;

import com.sdk.android.core.common.client.policy.DefaultPolicy;
import dagger.internal.Factory;

public final class ClientProvidesFactory implements Factory<DefaultPolicy> {
    private final ClientModule module;

    public ClientProvidesFactory(ClientModule module) {
        this.module = module;
    }

    @Override
    public DefaultPolicy get() {
        DefaultPolicy provided =
                module.createDefaultPolicy();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }

    /**
     * Wraps the module without calling it; the policy is built only when get() runs.
     */
    public static Factory<DefaultPolicy> create(ClientModule module) {
        return new ClientProvidesFactory(module);
    }
}
