package app.capture;

/**
 * Implementors are notified when new capture data is available.
 */
public interface CaptureListener {
    /**
     * FrameRenderer passes the same CaptureData instance each run, refilled in place.
     */
    void onFrame(CaptureData frameData);
    void onFinished();
}
