/*
 * Read-only access to the current share type; CaptureModule binds it to SharingStateMonitor.
 */
package app.capture;

import sdk.sos.session.ShareType;

public interface SharingStateSource {
	ShareType getSharingState();
}
