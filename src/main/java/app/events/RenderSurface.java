/*
 * Declares nothing, so implementing it requires no methods at all.
 */
package app.events;

public interface RenderSurface {
}
