package app.quality;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds bindings of package-private classes in this package for the service component.
 */
public final class QualityPackageProxy {
  public MembersInjector<StrengthHolder> audioTrackMembersInjector;

  public Provider<StrengthHolder> audioTrackProvider;

  public MembersInjector<BusHolder> videoTrackMembersInjector;

  public Provider<BusHolder> videoTrackProvider;

  public MembersInjector<QualityState> localTracksMembersInjector;

  public Provider<QualityState> localTracksProvider;
}
