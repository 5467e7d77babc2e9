package app.capture;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds the injector and the provider for frame renderers.
 */
public final class RenderTaskProviders {
    /**
     * Both fields start null; nothing in this class assigns them.
     */
    public MembersInjector<FrameRenderer> injector;

    public Provider<FrameRenderer> provider;
}
