/*
 * Event type posted on a call-state change; it stores no fields.
 */
package app.phonestate;

public class PhoneStateChanged {
  public PhoneStateChanged(int newState) { }
}
