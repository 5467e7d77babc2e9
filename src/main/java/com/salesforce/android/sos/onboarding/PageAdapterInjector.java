/*
 * Injects a PageAdapter by first running the injector for its PagerAdapter superclass and then
 * assigning the page layout array from its provider.
 */
package com.salesforce.android.sos.onboarding;

import androidx.viewpager.widget.PagerAdapter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PageAdapterInjector implements MembersInjector<PageAdapter> {
    private final Provider<Integer[]> pageLayoutsProvider;
    private final MembersInjector<PagerAdapter> superInjector;

    public PageAdapterInjector(MembersInjector<PagerAdapter> superInjector, Provider<Integer[]> pageLayoutsProvider) {
        this.superInjector = superInjector;
        this.pageLayoutsProvider = pageLayoutsProvider;
    }

    public static MembersInjector<PageAdapter> create(MembersInjector<PagerAdapter> superInjector, Provider<Integer[]> pageLayoutsProvider) {
        return new PageAdapterInjector(superInjector, pageLayoutsProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(PageAdapter instance) {
        if (instance != null) {
            // Superclass members are injected before this class's own field, following the
            // inheritance order.
            this.superInjector.injectMembers(instance);
            // The array from the provider is stored as given, so its length is the page count that
            // getCount returns.
            instance.pageLayouts = this.pageLayoutsProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
