/*
 * Builds a QualityState with its no-argument constructor, then injects its strength holder and bus
 * holder through the members injector before returning it.
 */
package app.quality;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class QualityState_Factory implements Factory<QualityState> {
  private final MembersInjector<QualityState> membersInjector;

  public QualityState_Factory(MembersInjector<QualityState> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public QualityState get() {
    QualityState instance = new QualityState();
    // Without this step, both holder fields would stay null.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QualityState> create(MembersInjector<QualityState> membersInjector) {
    return new QualityState_Factory(membersInjector);
  }
}
