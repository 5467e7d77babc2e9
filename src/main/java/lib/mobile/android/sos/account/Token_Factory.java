/*
 * Supplies Token instances: each get() pulls a ViewFactory and a SosVideoPresenter from its
 * providers for the constructor, then hands the new object to the MembersInjector for its field
 * values. The constructor runs before injection, so Token's constructor cannot see any of the
 * injected fields.
 */
package lib.mobile.android.sos.account;

import app.events.ViewFactory;
import com.salesforce.android.sos.ui.SosVideoPresenter;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a Token from the metrics tracker and video window, then injects its members.
 */
public final class Token_Factory implements Factory<Token> {
  private final MembersInjector<Token> membersInjector;
  private final Provider<ViewFactory> metricsTrackerProvider;
  private final Provider<SosVideoPresenter> videoWindowProvider;

  public Token_Factory(
      MembersInjector<Token> membersInjector,
      Provider<ViewFactory> metricsTrackerProvider,
      Provider<SosVideoPresenter> videoWindowProvider) {
    this.membersInjector = membersInjector;
    this.metricsTrackerProvider = metricsTrackerProvider;
    this.videoWindowProvider = videoWindowProvider;
  }

  @Override
  public Token get() {
    // Each call builds a new Token, asking each provider once, constructor arguments first and
    // member injection second.
    Token instance = new Token(metricsTrackerProvider.get(), videoWindowProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<Token> create(
      MembersInjector<Token> membersInjector,
      Provider<ViewFactory> metricsTrackerProvider,
      Provider<SosVideoPresenter> videoWindowProvider) {
    return new Token_Factory(membersInjector, metricsTrackerProvider, videoWindowProvider);
  }
}
