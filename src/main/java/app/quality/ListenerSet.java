/*
 * Keeps two hash sets of listeners, render passes and render events, which callers fill through
 * chained calls; adding the same object twice keeps only one entry.
 */
package app.quality;

import app.events.RenderEvent;
import app.events.RenderPass;
import java.util.HashSet;
import java.util.Set;
import javax.inject.Inject;

/**
 * Collects the render pass and render event listeners.
 */
class ListenerSet implements RenderPass, RenderEvent {
  private final Set<RenderPass> listeners = new HashSet<>();
  private final Set<RenderEvent> eventListeners = new HashSet<>();

  @Inject ListenerSet() {
  }

  /**
   * Returns this so that several registrations can be chained in one expression.
   */
  ListenerSet addListener(RenderPass pass) {
    listeners.add(pass);
    return this;
  }

  ListenerSet addEventListener(RenderEvent event) {
    eventListeners.add(event);
    return this;
  }
}
