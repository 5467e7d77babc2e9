package app.quality;

import app.events.RenderEvent;
import app.events.RenderPass;
import javax.inject.Inject;

/**
 * Holds the strength and bus holders; registered both as a render event and a render pass
 * listener.
 */
class QualityState implements RenderEvent, RenderPass {
  /**
   * Both holders are injected after construction and are null inside the constructor.
   */
  @Inject StrengthHolder strengthHolder;
  @Inject BusHolder busHolder;

  @Inject QualityState() {
  }
}
