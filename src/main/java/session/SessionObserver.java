/*
 * Marker interface that adds nothing to StartupGuard; MetricTimeout implements it.
 */
package session;

import app.sos.chat.StartupGuard;

public interface SessionObserver extends StartupGuard {
}
