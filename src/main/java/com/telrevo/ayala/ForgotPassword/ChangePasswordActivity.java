/*
 * Shows a forgot-password screen that checks the typed email locally, then tests connectivity
 * before sending a reset request. A submit tap validates the field, opens a progress dialog and
 * asks the presenter for a connectivity check. The answer arrives in noConnectionAvailable on a
 * background thread, which either builds the request and calls sendEmail or shows a toast. The
 * presenter later calls sendEmailSuccessful or sendEmailFailed. Each of these endings cancels the
 * dialog opened on submit.
 */
package com.telrevo.ayala.ForgotPassword;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.ForgotPassword.Object.ChangeRequest;
import com.telrevo.ayala.ForgotPassword.Object.ChangeResponse;
import com.telrevo.ayala.ForgotPassword.Presenter.ChangePassPresenter;
import com.telrevo.ayala.ForgotPassword.Presenter.IChangePassPresenter;
import com.telrevo.ayala.ForgotPassword.View.IChangePassView;
import com.telrevo.ayala.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePasswordActivity extends BaseActivity implements IChangePassView {

    private IChangePassPresenter iChangePassPresenter;

    private EditText etEmail;
    private TextInputLayout tilEmail;
    private Button btnSubmit;

    /**
     * Allows word characters, dots and hyphens before the @, then one or more dotted labels, then
     * a final label of two or more letters in any case.
     */
    private boolean isEmailValid(String address) {

        Pattern EMAIL_ADDRESS_PATTERN = Pattern.compile(
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$",
                Pattern.CASE_INSENSITIVE);

        // Because of the trim, leading or trailing spaces alone never make an address fail.
        Matcher matcher = EMAIL_ADDRESS_PATTERN.matcher(address.trim());

        return matcher.matches();

    }

    /**
     * The presenter's connectivity check calls this from its own thread, so both branches move to
     * the UI thread before touching views, dialogs or the presenter.
     */
    @Override
    public void noConnectionAvailable(boolean isConnectionAvailable) {
        if (isConnectionAvailable) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ChangeRequest changeRequest = new ChangeRequest();
                    changeRequest.setEmail(etEmail.getText().toString());
                    // The model sends this request, and its outcome comes back through
                    // sendEmailSuccessful or sendEmailFailed.
                    iChangePassPresenter.sendEmail(getApplicationContext(), bRestInterface, changeRequest);
                }
    });
        } else
        {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Utils.displayToast(ChangePasswordActivity.this, "There is no internet connection available. Please try again later.");
                    // No request will follow, so the dialog opened on submit is closed here.
                    Utils.cancelProgressDialog();
                }
            });
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the shared switch is on, FLAG_SECURE keeps this screen out of screenshots and off
        // non-secure displays.
        if (Utils.securityOn)
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_forgotpass);
        iChangePassPresenter= new ChangePassPresenter(this);
        etEmail = findViewById(R.id.forgotpass_et_email);
        tilEmail= findViewById(R.id.text_input_layout_email);
        btnSubmit= findViewById(R.id.forgotpass_btn_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String email= etEmail.getText().toString().trim();
                // Clears the error from an earlier tap, so only the current check's message shows.
                tilEmail.setError(null);
                if (email.equals("")) {
                    tilEmail.setError("Email should not be empty.");
                } else if (!isEmailValid(email)) {
                    tilEmail.setError("Invalid Email format.");
                } else {
                    // The dialog stays up until the no-connection branch or one of the two result
                    // callbacks cancels it.
                    Utils.displayProgressDialog(ChangePasswordActivity.this);
                    iChangePassPresenter.checkInternetConnection(ChangePasswordActivity.this);

                }

            }
        });
    }

    @Override
    public void sendEmailFailed(String msg) {
        Utils.cancelProgressDialog();
        displayErrorDialog(msg, ChangePasswordActivity.this);
    }

    @Override
    public void sendEmailSuccessful(ChangeResponse response) {
        Utils.cancelProgressDialog();
        Utils.displaySuccessDialog(ChangePasswordActivity.this, response.getMessage(),false);
    }
}
