/*
 * Holds the toasts and dialogs to draw over a capture. The getters return the live lists, so
 * removals made through their iterators change this object.
 */
package app.capture;

import android.app.Dialog;
import android.os.Handler;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * A collection of windows to include in the capture session.
 */
public class WindowOverlays {
    Handler handler;

    private ArrayList<Toast> toasts = new ArrayList<>();
    private ArrayList<Dialog> dialogs = new ArrayList<>();

    public Iterable<Dialog> getDialogs() {
        return dialogs;
    }

    public boolean isEmpty() {
        // True only when both lists hold nothing.
        return dialogs.isEmpty() && toasts.isEmpty();
    }

    public Iterable<Toast> getToasts() {
        return toasts;
    }
}
