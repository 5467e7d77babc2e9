package app.screen;

/**
 * Marker interface.
 */
interface ViewportMarker {

}
