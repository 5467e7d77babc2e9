package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Field injector for HaloMenu2. Providers are stored, not resolved, so segments are created only
 * when prepareItems() calls get().
 */
public final class HaloMenuMembersInjector implements MembersInjector<HaloMenu2> {
    private final MembersInjector<HaloMenu> containerInjector;

    private final Provider<PauseHalo> micSegmentProvider;

    private final Provider<EndSessionSegmentView> endSessionProvider;

    private final Provider<MicrophoneHalo> videoSegmentProvider;

    public HaloMenuMembersInjector(
            MembersInjector<HaloMenu> containerInjector,
            Provider<PauseHalo> micSegmentProvider,
            Provider<EndSessionSegmentView> endSessionProvider,
            Provider<MicrophoneHalo> videoSegmentProvider) {
        this.containerInjector = containerInjector;
        this.micSegmentProvider = micSegmentProvider;
        this.endSessionProvider = endSessionProvider;
        this.videoSegmentProvider = videoSegmentProvider;
    }

    public static MembersInjector<HaloMenu2> create(MembersInjector<HaloMenu> containerInjector, Provider<PauseHalo> micSegmentProvider, Provider<EndSessionSegmentView> endSessionProvider, Provider<MicrophoneHalo> videoSegmentProvider) {
        return new HaloMenuMembersInjector(containerInjector, micSegmentProvider, endSessionProvider, videoSegmentProvider);
    }

    @Override
    public void injectMembers(HaloMenu2 instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // HaloMenu fields first, then the three providers prepareItems() reads. An instance used
        // before this runs would hit null providers there.
        containerInjector.injectMembers(instance);
        instance.micSegmentProvider = micSegmentProvider;
        instance.endSessionProvider = endSessionProvider;
        instance.videoSegmentProvider = videoSegmentProvider;
    }
}
