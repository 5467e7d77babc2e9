/*
 * Tracks the phone's call state and reports changes on the event bus. onUpdate must run first: it
 * registers this listener with the telephony service and seeds callState from the current state.
 * After that, callbacks post PhoneStateChanged only when the new state differs from the stored
 * one, so repeated identical states post nothing.
 */
package app.phonestate;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import app.lifecycle.Listener;
import common.logging.Logger;
import common.logging.LoggerFactory;
import org.greenrobot.eventbus.EventBus;

/** a thin wrapper for the Phone State API */
public class PhoneStateMonitor extends PhoneStateListener implements Listener, CallStateSource {
  private static final Logger log = LoggerFactory.getLogger(PhoneStateMonitor.class);

  Context context;
  /** must be injected! */
  EventBus eventBus;
  private int callState;

  PhoneStateMonitor() { }

  @Override
  public void onUpdate() {
    TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    manager.listen(this, LISTEN_CALL_STATE);
    callState = manager.getCallState();
    log.info("PhoneListener listening");
  }

  @Override
  public boolean isInCall() {
    // Any non-idle state counts as in a call. Before onUpdate, callState is 0, which equals
    // CALL_STATE_IDLE, so the result is false.
    return callState != TelephonyManager.CALL_STATE_IDLE;
  }

  @Override
  public void onCallStateChanged(int state, String incomingNumber) {
    super.onCallStateChanged(state, incomingNumber);
    if (state != callState) {
      log.debug("Changing phone state to {} ", state);
      callState = state;
      eventBus.post(new PhoneStateChanged(callState));
    }
  }
}
