/*
 * Empty marker events for preview state; LegacyCameraPreview posts Failed on errors.
 */
package app.camera.preview;

public abstract class PreviewEvent {
    public static class Started extends PreviewEvent {}
    public static class Stopped extends PreviewEvent {}
    public static class Failed  extends PreviewEvent {}
}
