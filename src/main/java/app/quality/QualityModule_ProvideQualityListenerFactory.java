/*
 * Supplies a QualityListener by getting a QualityMonitor from its provider and passing it through
 * the module's provides method, so anyone who asks for QualityListener receives that same monitor
 * object.
 */
package app.quality;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class QualityModule_ProvideQualityListenerFactory
    implements Factory<QualityListener> {
  private final QualityModule module;
  private final Provider<QualityMonitor> monitorProvider;

  public QualityModule_ProvideQualityListenerFactory(
      QualityModule module, Provider<QualityMonitor> monitorProvider) {
    this.module = module;
    this.monitorProvider = monitorProvider;
  }

  @Override
  public QualityListener get() {
    // A null result is rejected with a NullPointerException because the provides method is not
    // marked nullable, so get never returns null.
    QualityListener provided = module.provideQualityListener(monitorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<QualityListener> create(
      QualityModule module, Provider<QualityMonitor> monitorProvider) {
    return new QualityModule_ProvideQualityListenerFactory(module, monitorProvider);
  }
}
