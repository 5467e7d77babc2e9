/*
 * Injects a HaloMenu2. The base HaloMenu injector runs first, then the pause, end-session and
 * microphone segment providers are assigned. Only providers are stored, so each segment view is
 * built later, when prepareItems calls get(); that call depends on this injection having happened
 * first.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HaloMenuMembersInjector implements MembersInjector<HaloMenu2> {
    private final MembersInjector<HaloMenu> containerInjector;

    private final Provider<PauseHalo> pauseHaloProvider;

    private final Provider<EndSessionSegmentView> endSessionProvider;

    private final Provider<MicrophoneHalo> microphoneHaloProvider;

    public HaloMenuMembersInjector(
            MembersInjector<HaloMenu> containerInjector,
            Provider<PauseHalo> pauseHaloProvider,
            Provider<EndSessionSegmentView> endSessionProvider,
            Provider<MicrophoneHalo> microphoneHaloProvider) {
        this.containerInjector = containerInjector;
        this.pauseHaloProvider = pauseHaloProvider;
        this.endSessionProvider = endSessionProvider;
        this.microphoneHaloProvider = microphoneHaloProvider;
    }

    public static MembersInjector<HaloMenu2> create(MembersInjector<HaloMenu> containerInjector, Provider<PauseHalo> pauseHaloProvider, Provider<EndSessionSegmentView> endSessionProvider, Provider<MicrophoneHalo> microphoneHaloProvider) {
        return new HaloMenuMembersInjector(containerInjector, pauseHaloProvider, endSessionProvider, microphoneHaloProvider);
    }

    @Override
    public void injectMembers(HaloMenu2 instance) {
        // Fails fast on null, before the base injector or any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class members are filled before the subclass's own fields.
        containerInjector.injectMembers(instance);
        instance.pauseHaloProvider = pauseHaloProvider;
        instance.endSessionProvider = endSessionProvider;
        instance.microphoneHaloProvider = microphoneHaloProvider;
    }
}
