/*
 * Dagger members injector that sets ContextHolder.context, asking the provider for a value on
 * every injectMembers call.
 */
package app.inject.context;

import android.content.Context;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ContextMembersInjector implements MembersInjector<ContextHolder> {
    private final Provider<Context> contextProvider;

    public ContextMembersInjector(
            Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public void injectMembers(ContextHolder instance) {
        // A null target fails here with a message, before the provider is asked for anything.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.context = contextProvider.get();
    }

    public static MembersInjector<ContextHolder> create(
            Provider<Context> contextProvider) {
        return new ContextMembersInjector(contextProvider);
    }

}
