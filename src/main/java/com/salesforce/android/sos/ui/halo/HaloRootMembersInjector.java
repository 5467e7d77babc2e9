/*
 * Injects a SessionControlHaloView. The HaloButton injector runs first for the inherited members,
 * then four fields are set. The EventBus and CameraAvailability are resolved once, here, and
 * stored as instances in stateController and themeHelper. The HaloMenu2 and QuadArcHalo providers
 * are stored unresolved in controlProvider and quadSegmentsProvider, so those objects are made
 * only when the view calls get().
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Provider;
import app.camera.preview.CameraAvailability;

public final class HaloRootMembersInjector implements MembersInjector<SessionControlHaloView> {
    private final MembersInjector<HaloButton> rootInjector;

    private final Provider<EventBus> contextProvider;

    private final Provider<CameraAvailability> resourceProvider;

    private final Provider<HaloMenu2> menuProvider;

    private final Provider<QuadArcHalo> footerProvider;

    public HaloRootMembersInjector(
            MembersInjector<HaloButton> rootInjector,
            Provider<EventBus> contextProvider,
            Provider<CameraAvailability> resourceProvider,
            Provider<HaloMenu2> menuProvider,
            Provider<QuadArcHalo> footerProvider) {
        this.rootInjector = rootInjector;
        this.contextProvider = contextProvider;
        this.resourceProvider = resourceProvider;
        this.menuProvider = menuProvider;
        this.footerProvider = footerProvider;
    }

    public static MembersInjector<SessionControlHaloView> create(MembersInjector<HaloButton> rootInjector, Provider<EventBus> contextProvider, Provider<CameraAvailability> resourceProvider, Provider<HaloMenu2> menuProvider, Provider<QuadArcHalo> footerProvider) {
        return new HaloRootMembersInjector(rootInjector, contextProvider, resourceProvider, menuProvider, footerProvider);
    }

    @Override
    public void injectMembers(SessionControlHaloView instance) {
        if (instance == null) {
            // Fails fast on null, before the base injector or any field is touched.
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited HaloButton fields are filled first, ahead of the subclass's own fields.
        rootInjector.injectMembers(instance);
        // Resolved at injection time, unlike the two providers assigned below it.
        instance.stateController = contextProvider.get();
        instance.themeHelper = resourceProvider.get();
        instance.controlProvider = menuProvider;
        instance.quadSegmentsProvider = footerProvider;
    }
}
