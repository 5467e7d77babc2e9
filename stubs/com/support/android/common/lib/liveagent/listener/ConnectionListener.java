/*
 * Stand-in for the LiveAgent client library (not served by any registry): only the members the SDK
 * calls, talking to the LiveAgent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent.listener;

/** Hears whether the LiveAgent server can be reached. */
public interface ConnectionListener {
    void onConnectionEstablished();

    void onConnectionLost();
}
