/*
 * Holds one screen coordinate; sendScreenPosition builds it from x and y and dispatches it to the
 * service.
 */
package sdk.sos.session;

import app.geometry.Coordinate;

public class PointerPositionEvent {

    private final Coordinate position;

    public PointerPositionEvent(Coordinate position) {
        this.position = position;
    }

    public Coordinate getPosition() {
        return position;
    }
}
