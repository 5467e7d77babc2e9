/*
 * Empty interface; implementing it adds no state and no behavior.
 */
package app.events;

public interface RenderState {
}
