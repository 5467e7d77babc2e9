/*
 * Exposes the module's getModuleId result as an injectable Integer, read again on each get() call.
 */
package com.salesforce.android.sos.onboarding;

import dagger.internal.Factory;

public final class IntegerValueProvider implements Factory<Integer> {
    private final SosOnboardingModule module;

    public IntegerValueProvider(SosOnboardingModule module) {
        this.module = module;
    }

    public static Factory<Integer> create(SosOnboardingModule module) {
        return new IntegerValueProvider(module);
    }

    @Override // javax.inject.Provider
    public Integer get() {
        Integer result = this.module.getModuleId();
        // A null from the module becomes a NullPointerException instead of reaching consumers.
        if (result != null) {
            return result;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
