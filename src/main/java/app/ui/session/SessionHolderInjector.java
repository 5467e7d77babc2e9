/*
 * Assigns SessionHolder's four fields from their providers in the order cache, presenter,
 * analytics, service, after a null check on the target. Each call queries every provider again, so
 * the instances assigned depend on how each provider is scoped.
 */
package app.ui.session;

import com.salesforce.android.sos.service.SosService;

import app.screen.ViewportScaler;
import sdk.sos.session.SosConfiguration;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SessionHolderInjector implements MembersInjector<SessionHolder> {
  private final Provider<SessionCache> cacheProvider;
  private final Provider<ViewportScaler> presenterProvider;
  private final Provider<SosConfiguration> analyticsProvider;
  private final Provider<SosService> sosServiceProvider;

  public SessionHolderInjector(
      Provider<SessionCache> cacheProvider,
      Provider<ViewportScaler> presenterProvider,
      Provider<SosConfiguration> analyticsProvider,
      Provider<SosService> sosServiceProvider) {
    this.cacheProvider = cacheProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.sosServiceProvider = sosServiceProvider;
  }

  @Override
  public void injectMembers(SessionHolder instance) {
    if (instance == null) {
      // Thrown before any provider is queried, so a null target triggers no provider calls.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cache = cacheProvider.get();
    // The ViewportScaler is stored in the field named presenter.
    instance.presenter = presenterProvider.get();
    // The SosConfiguration is stored in the field named analytics.
    instance.analytics = analyticsProvider.get();
    instance.sosService = sosServiceProvider.get();
  }

  public static MembersInjector<SessionHolder> create(Provider<SessionCache> cacheProvider,
      Provider<ViewportScaler> presenterProvider,
      Provider<SosConfiguration> analyticsProvider,
      Provider<SosService> sosServiceProvider) {
    return new SessionHolderInjector(cacheProvider, presenterProvider, analyticsProvider,
        sosServiceProvider);
  }
}
