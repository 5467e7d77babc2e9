/*
 * Sets a runner's handler and quality monitor from their providers, fetching one instance of each
 * per injection. The handler is what run reposts itself on with a 250 ms delay while the check
 * continues. The monitor supplies the snapshot that run inspects on each step.
 */
package app.netcheck.ui;

import android.os.Handler;

import app.quality.QualityListener;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NetCheckRunnerMembersInjector implements MembersInjector<NetCheckRunner> {
  private final Provider<Handler> handlerProvider;
  private final Provider<QualityListener> mediaTestQualityMonitorProvider;

  public NetCheckRunnerMembersInjector(
      Provider<Handler> handlerProvider,
      Provider<QualityListener> mediaTestQualityMonitorProvider) {
    this.handlerProvider = handlerProvider;
    this.mediaTestQualityMonitorProvider = mediaTestQualityMonitorProvider;
  }

  @Override
  public void injectMembers(NetCheckRunner instance) {
    // The null check comes before either provider is called, so nothing is fetched for a null
    // target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.handler = handlerProvider.get();
    instance.monitor = mediaTestQualityMonitorProvider.get();
  }

  public static MembersInjector<NetCheckRunner> create(Provider<Handler> handlerProvider,
      Provider<QualityListener> mediaTestQualityMonitorProvider) {
    return new NetCheckRunnerMembersInjector(handlerProvider, mediaTestQualityMonitorProvider);
  }
}
