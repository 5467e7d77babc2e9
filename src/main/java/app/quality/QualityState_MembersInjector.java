/*
 * Sets the strengthHolder and busHolder fields of a QualityState from two providers, after first
 * rejecting a null target.
 */
package app.quality;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class QualityState_MembersInjector implements MembersInjector<QualityState> {
  private final Provider<StrengthHolder> strengthHolderProvider;
  private final Provider<BusHolder> busHolderProvider;

  public QualityState_MembersInjector(
      Provider<StrengthHolder> strengthHolderProvider, Provider<BusHolder> busHolderProvider) {
    this.strengthHolderProvider = strengthHolderProvider;
    this.busHolderProvider = busHolderProvider;
  }

  @Override
  public void injectMembers(QualityState instance) {
    // The check comes first, so a null target never causes either provider to build a holder.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection; neither field depends on the other, and the
    // holders come from whatever backs these providers.
    instance.strengthHolder = strengthHolderProvider.get();
    instance.busHolder = busHolderProvider.get();
  }

  public static MembersInjector<QualityState> create(
      Provider<StrengthHolder> strengthHolderProvider, Provider<BusHolder> busHolderProvider) {
    return new QualityState_MembersInjector(strengthHolderProvider, busHolderProvider);
  }
}
