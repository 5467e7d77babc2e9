package com.salesforce.android.sos.onboarding;

public final class SosOnboardingFactory implements d.b.a_2<SosOnboardingController> {
  private final d.a_2<SosOnboardingController> membersInjector;

  public SosOnboardingFactory(d.a_2<SosOnboardingController> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SosOnboardingController get() {
    // Members are injected before the instance is returned, so callers never see unset fields.
    SosOnboardingController instance = new SosOnboardingController();
    membersInjector.a(instance);
    return instance;
  }

  public static d.b.a_2<SosOnboardingController> create(d.a_2<SosOnboardingController>
      membersInjector) {
    return new SosOnboardingFactory(membersInjector);
  }
}
