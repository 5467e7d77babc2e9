package app.lifecycle;

/**
 * Component callback invoked by {@link ListenerCollector#notifyListeners(Object)}.
 */

public interface Listener {

    /**
     * Called once for every field that refers to this listener, on each notifyListeners pass.
     */
    void onUpdate();
}
