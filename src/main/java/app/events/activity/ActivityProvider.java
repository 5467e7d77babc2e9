/*
 * Gives read access to the current activity without exposing the lifecycle callbacks.
 */
package app.events.activity;

import android.app.Activity;

public interface ActivityProvider {
    Activity getActivity();
}
