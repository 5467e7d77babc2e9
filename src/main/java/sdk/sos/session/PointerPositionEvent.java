package sdk.sos.session;

import app.geometry.Coordinate;

/**
 * Posted by sendScreenPosition with x and y passed through unchanged.
 */
public class PointerPositionEvent {

    public PointerPositionEvent(Coordinate position) {
    }
}
