/*
 * Empty marker interface with no methods, used only as a type.
 */
package app.events;

public interface RenderEvent {
}
