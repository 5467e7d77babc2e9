/*
 * Supplies User instances: get() calls the package-private no-argument User constructor, then
 * passes the object to the MembersInjector, which sets all of its fields. Nothing is cached, so
 * every call returns a new User.
 */
package lib.mobile.android.sos.account;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a User, then injects its members.
 */
public final class User_Factory implements Factory<User> {
  private final MembersInjector<User> membersInjector;

  public User_Factory(
      MembersInjector<User> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public User get() {
    User instance = new User();
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<User> create(
      MembersInjector<User> membersInjector) {
    return new User_Factory(membersInjector);
  }
}
