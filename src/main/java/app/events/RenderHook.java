/*
 * Empty interface with no methods; it constrains nothing on implementers.
 */
package app.events;

public interface RenderHook {
}
