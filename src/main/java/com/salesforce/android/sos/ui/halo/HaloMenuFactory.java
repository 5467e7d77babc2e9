/*
 * Supplies a new HaloMenu2 on each get(). It is built with the no-argument constructor and then
 * passed to the members injector, so its segment providers are set before prepareItems needs them.
 */
package com.salesforce.android.sos.ui.halo;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class HaloMenuFactory implements Factory<HaloMenu2> {
    private final MembersInjector<HaloMenu2> menuInjector;

    public HaloMenuFactory(MembersInjector<HaloMenu2> menuInjector) {
        this.menuInjector = menuInjector;
    }

    public static Factory<HaloMenu2> create(MembersInjector<HaloMenu2> menuInjector) {
        return new HaloMenuFactory(menuInjector);
    }

    @Override
    public HaloMenu2 get() {
        HaloMenu2 instance = new HaloMenu2();
        menuInjector.injectMembers(instance);
        return instance;
    }
}
