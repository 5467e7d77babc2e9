/*
 * Answers isSuspended from two flags and posts itself as a sticky event on the event bus on each
 * update.
 */
package app.suspension;

import android.os.Handler;
import android.util.SparseBooleanArray;
import app.capture.SharingStateSource;
import app.lifecycle.Listener;
import common.logging.Logger;
import common.logging.LoggerFactory;
import org.greenrobot.eventbus.EventBus;
import javax.inject.Inject;

/**
 * Reports the suspended state and registers itself with the event bus when started.
 */
public class SuspendableMonitor implements Listener, Suspendable {
  private static final Logger logger = LoggerFactory.getLogger(SuspendableMonitor.class);

  @Inject SharingStateSource settings;
  @Inject SparseBooleanArray states;
  @Inject EventBus eventBus;
  @Inject Handler handler;

  /**
   * starting begins as true and forced as false, so isSuspended begins as false; it becomes true
   * once starting is false or forced is true.
   */
  private boolean starting = true;
  private boolean forced = false;

  @Inject
  SuspendableMonitor() {
  }

  @Override public void onUpdate() {
    // Sticky, so subscribers that register after the post still get the latest monitor.
    eventBus.postSticky(this);
  }

  @Override public boolean isSuspended() {
    return !starting || forced;
  }
}
