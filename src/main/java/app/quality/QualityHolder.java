package app.quality;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Holds the providers and members injectors of the quality helpers.
 */
public final class QualityHolder {
  /**
   * Public fields set from outside. Any field left unset stays null.
   */
  public Provider<QualityState> listenerProvider;
  public MembersInjector<QualityState> listenerInjector;

  public Provider<StrengthHolder> stateProvider;
  public MembersInjector<StrengthHolder> membersInjectorState;
  public Provider<BusHolder> stateHolderProvider;
  public MembersInjector<BusHolder> stateHolderInjector;
}
