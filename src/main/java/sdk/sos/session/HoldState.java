/*
 * Who holds the session; getHoldState returns one, or null without a binder.
 */
package sdk.sos.session;

public enum HoldState {
    HoldAgent,
    HoldUser,
    HoldBoth,
    NoHold
}
