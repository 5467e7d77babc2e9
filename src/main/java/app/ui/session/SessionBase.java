package app.ui.session;

import android.content.Context;

import app.capture.SharingStateSource;
import app.lifecycle.Listener;
import e.a.a.c_2;

/**
 * Holds session level components.
 */
public class SessionBase implements Listener {

  /**
   * All fields are null until SessionBaseInjector runs, and onUpdate needs eventBus.
   */
  Context context;
  c_2 eventBus;
  SessionCache cache;
  SharingStateSource sessionHelper;

  SessionBase() {
  }

  @Override
  public void onUpdate() {
    eventBus.c(this);
  }
}
