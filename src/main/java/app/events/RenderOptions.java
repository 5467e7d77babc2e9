/*
 * Empty interface; it carries no option values or methods at all.
 */
package app.events;

public interface RenderOptions {
}
