/*
 * Method-free interface that serves purely as a type tag.
 */
package app.events;

public interface RenderPass {
}
