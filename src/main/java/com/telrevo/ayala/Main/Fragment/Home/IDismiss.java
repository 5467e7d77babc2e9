/*
 * A single no-argument callback, onDismissMe, that asks an implementer to dismiss itself.
 */
package com.telrevo.ayala.Main.Fragment.Home;

public interface IDismiss {
    void onDismissMe();
}
