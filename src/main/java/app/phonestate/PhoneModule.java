/*
 * Binds the call-state source to the phone monitor, returned as is.
 */
package app.phonestate;

public class PhoneModule {

  CallStateSource provideCallState(PhoneStateMonitor monitor) { return monitor; }
}
