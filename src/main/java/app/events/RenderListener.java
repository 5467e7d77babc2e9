/*
 * Declares no methods, so any class can implement it freely.
 */
package app.events;

public interface RenderListener {
}
