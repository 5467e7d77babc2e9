/*
 * Marker-only interface with an empty body and no methods.
 */
package app.events;

public interface RenderTarget {
}
