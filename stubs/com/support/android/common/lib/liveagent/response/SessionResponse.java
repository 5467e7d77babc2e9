/*
 * Stand-in for the live agent client library (not served by any registry): only the members the SDK
 * calls, talking to the live agent REST API over OkHttp.
 */
package com.support.android.common.lib.liveagent.response;

/** The (empty) answer to an SOS session or metadata request. */
public class SessionResponse {
}
