/*
 * Log event that records the screen orientation reported after a change, next to the tag, session
 * id and time the base event keeps.
 */
package app.common.logging.event;

import app.meta.Meta.Viewport.Orientation;

/**
 * The screen orientation after a change.
 */
public class OrientationEvent extends LogEvent {
    private final Orientation orientation;

    public OrientationEvent(String tag, String sessionId, Orientation orientation) {
        super(tag, sessionId);
        this.orientation = orientation;
    }
}
