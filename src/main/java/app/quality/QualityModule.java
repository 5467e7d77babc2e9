/*
 * Dagger module that binds QualityListener to the injected QualityMonitor itself.
 */
package app.quality;

import dagger.Module;
import dagger.Provides;

@Module
public class QualityModule {
  @Provides public QualityListener provideQualityListener(QualityMonitor qualityMonitor) {
    return qualityMonitor;
  }
}
