/*
 * Fills a DualArcHalo's injected fields. The HaloMenu injector runs first for the inherited
 * members, then the two providers are stored as they are. ResponseYesHalo and ResponseNoHalo
 * instances are therefore created only when the halo calls get() on arcProvider1 or arcProvider2.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HaloLayoutMembersInjector implements MembersInjector<DualArcHalo> {
    private final MembersInjector<HaloMenu> containerInjector;

    private final Provider<ResponseYesHalo> configProvider;

    private final Provider<ResponseNoHalo> stateProvider;

    public HaloLayoutMembersInjector(
            MembersInjector<HaloMenu> containerInjector,
            Provider<ResponseYesHalo> configProvider,
            Provider<ResponseNoHalo> stateProvider) {
        this.containerInjector = containerInjector;
        this.configProvider = configProvider;
        this.stateProvider = stateProvider;
    }

    public static MembersInjector<DualArcHalo> create(MembersInjector<HaloMenu> containerInjector, Provider<ResponseYesHalo> configProvider, Provider<ResponseNoHalo> stateProvider) {
        return new HaloLayoutMembersInjector(containerInjector, configProvider, stateProvider);
    }

    @Override
    public void injectMembers(DualArcHalo instance) {
        // Fails fast on null, before the base injector or any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        containerInjector.injectMembers(instance);
        instance.arcProvider1 = configProvider;
        instance.arcProvider2 = stateProvider;
    }
}
