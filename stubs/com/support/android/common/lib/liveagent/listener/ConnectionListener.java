/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent.listener;

/** Hears whether the live agent server can be reached. */
public interface ConnectionListener {
    void onConnectionEstablished();

    void onConnectionLost();
}
