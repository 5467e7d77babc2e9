/*
 * Adapts TextWatcher to a single callback. The before and on-change hooks do nothing, and
 * afterTextChanged passes the edited text to the listener set last.
 */
package app.feed.text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher that hands only afterTextChanged on to its listener.
 */
public class AfterTextChangedWatcher implements TextWatcher {

  public interface OnAfterTextChangedListener {
    void onAfterTextChanged(Editable editable);
  }

  private OnAfterTextChangedListener listener;

  public void setOnAfterTextChangedListener(OnAfterTextChangedListener listener) {
    this.listener = listener;
  }

  @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override public void afterTextChanged(Editable editable) {
    // With no listener set, or after null is set, edits are ignored.
    if (listener != null) {
      listener.onAfterTextChanged(editable);
    }
  }
}
