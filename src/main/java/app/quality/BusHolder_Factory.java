/*
 * Builds a BusHolder with its no-argument constructor, then hands it to the members injector so
 * its eventBus field is set before the holder is returned.
 */
package app.quality;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class BusHolder_Factory implements Factory<BusHolder> {
  private final MembersInjector<BusHolder> membersInjector;

  public BusHolder_Factory(MembersInjector<BusHolder> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public BusHolder get() {
    BusHolder instance = new BusHolder();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BusHolder> create(MembersInjector<BusHolder> membersInjector) {
    return new BusHolder_Factory(membersInjector);
  }
}
