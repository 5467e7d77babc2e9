package app.capture;

import app.events.ViewFactory;
import app.geometry.Size;

import java.util.Random;

/**
 * Fills a 300x400 ARGB frame with random bytes and passes it to the listener.
 */
class FrameRenderer implements RenderTask {
    ViewFactory settings;
    private CaptureListener listener;

    private final Random random = new Random(42);
    /**
     * 300 x 400 pixels at 4 bytes each is 480,000 bytes.
     */
    private final byte[] frame = new byte[300 * 400 * 4];
    private final Size size = Size.of(300, 400);
    private final CaptureData image = new CaptureData<>(frame, PixelFormat.ARGB, size);

    @Override
    public void run() {
        // The fixed seed 42 makes the frame sequence repeatable. The buffer is overwritten in
        // place each run.
        random.nextBytes(frame);
        listener.onFrame(image);
    }
}
