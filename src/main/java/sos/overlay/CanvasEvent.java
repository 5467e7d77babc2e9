/*
 * Bus event types for the drawing overlay; CanvasClearEvent carries no data.
 */
package sos.overlay;

public abstract class CanvasEvent {

    public static class CanvasClearEvent extends CanvasEvent { }

}
