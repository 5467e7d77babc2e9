/*
 * Builds a StrengthHolder with its no-argument constructor, then lets the members injector set its
 * eventBus field before returning it, so holders from this factory always have the field set.
 */
package app.quality;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class StrengthHolder_Factory implements Factory<StrengthHolder> {
  private final MembersInjector<StrengthHolder> membersInjector;

  public StrengthHolder_Factory(MembersInjector<StrengthHolder> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public StrengthHolder get() {
    StrengthHolder instance = new StrengthHolder();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StrengthHolder> create(MembersInjector<StrengthHolder> membersInjector) {
    return new StrengthHolder_Factory(membersInjector);
  }
}
