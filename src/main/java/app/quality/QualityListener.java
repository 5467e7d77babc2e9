/*
 * Contract for a quality source that is told of changes and builds snapshots of strength, download
 * and upload.
 */
package app.quality;

public interface QualityListener {
  interface QualitySnapshot {
    int strength();
    float download();
    float upload();
  }

  void onChanged();
  QualitySnapshot createSnapshot();
}
