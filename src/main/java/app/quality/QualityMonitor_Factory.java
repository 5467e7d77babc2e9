/*
 * Creates a QualityMonitor by first getting a SosConfiguration for its constructor and then
 * injecting all of its fields. Because the constructor runs before injection, it cannot use any
 * injected field such as eventBus or handler.
 */
package app.quality;

import sdk.sos.session.SosConfiguration;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QualityMonitor_Factory implements Factory<QualityMonitor> {
  private final MembersInjector<QualityMonitor> membersInjector;
  private final Provider<SosConfiguration> moduleProvider;

  public QualityMonitor_Factory(
      MembersInjector<QualityMonitor> membersInjector,
      Provider<SosConfiguration> moduleProvider) {
    this.membersInjector = membersInjector;
    this.moduleProvider = moduleProvider;
  }

  @Override
  public QualityMonitor get() {
    QualityMonitor instance = new QualityMonitor(moduleProvider.get());
    // Only after this call are the event bus and handler set, so the instance can post events and
    // schedule polls.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QualityMonitor> create(
      MembersInjector<QualityMonitor> membersInjector,
      Provider<SosConfiguration> moduleProvider) {
    return new QualityMonitor_Factory(membersInjector, moduleProvider);
  }
}
