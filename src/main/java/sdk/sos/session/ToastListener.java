/*
 * Empty listener type kept in a concurrent set by SosSessionManager.
 */
package sdk.sos.session;

public interface ToastListener {
}
