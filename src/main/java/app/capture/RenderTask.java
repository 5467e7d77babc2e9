package app.capture;

/**
 * A runnable that renders a capture frame.
 */
interface RenderTask extends Runnable {
}
