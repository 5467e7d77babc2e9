/*
 * Builds a new controller on each get by calling its no-argument constructor and then letting the
 * members injector fill its fields, so callers only ever receive injected instances and nothing is
 * cached.
 */
package com.salesforce.android.sos.onboarding;

public final class SosOnboardingFactory implements dagger.internal.Factory<SosOnboardingController> {
  private final dagger.MembersInjector<SosOnboardingController> membersInjector;

  public SosOnboardingFactory(dagger.MembersInjector<SosOnboardingController> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SosOnboardingController get() {
    SosOnboardingController instance = new SosOnboardingController();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static dagger.internal.Factory<SosOnboardingController> create(dagger.MembersInjector<SosOnboardingController>
      membersInjector) {
    return new SosOnboardingFactory(membersInjector);
  }
}
