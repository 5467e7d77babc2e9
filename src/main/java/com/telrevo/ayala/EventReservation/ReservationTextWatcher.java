/*
 * Validates a text field only after typing pauses for 500 ms. Each edit cancels the pending check
 * and schedules a new one on a Handler. The Handler is bound to the Looper of the thread that
 * builds the watcher, normally the main thread. The check trims the text, shows "Invalid input" on
 * the layout when the result is empty and clears the error otherwise. It then passes the trimmed
 * text to onInputChanged, or calls onValidateFailure.
 */
package com.telrevo.ayala.EventReservation;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ReservationTextWatcher implements TextWatcher {

    public interface ReservationTextWatcherCallback {
        void onInputChanged(String baseInput);

        void onValidateFailure();
    }

    private TextInputLayout textInputLayout;
    private TextInputEditText editText;
    private ReservationTextWatcherCallback callback;

    private Handler handler = new Handler();

    public ReservationTextWatcher(TextInputLayout textInputLayout, TextInputEditText editText,
                                  ReservationTextWatcherCallback callback) {

        this.textInputLayout = textInputLayout;
        this.editText = editText;
        this.callback = callback;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Debounce: validate only after typing pauses
        handler.removeCallbacksAndMessages(null);
        // For example, edits at 0 ms and 300 ms run a single check at 800 ms.
        // removeCallbacksAndMessages(null) clears every pending post on this handler.
        handler.postDelayed(verifyInput, 500);
    }

    private Runnable verifyInput = new Runnable() {
        @Override
        public void run() {
            String input = "";

            if (editText != null && editText.getText() != null) {
                // Trimming makes input made only of spaces count as empty, which sends it to the
                // error and failure path.
                input = editText.getText().toString().trim();
            }

            editText.getId();

            if (TextUtils.isEmpty(input)) {
                textInputLayout.setError("Invalid input");
            } else {
                // Turning the error off removes both the message and the space reserved for it.
                textInputLayout.setErrorEnabled(false);
            }

            if (!TextUtils.isEmpty(input)) {
                // The callback is optional; when it is null, validation still updates the error
                // display.
                if (callback != null)
                    callback.onInputChanged(input);
            } else {
                if (callback != null)
                    callback.onValidateFailure();
            }
        }
    };
}
