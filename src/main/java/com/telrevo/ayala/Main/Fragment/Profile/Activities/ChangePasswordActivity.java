/*
 * Checks the current, new and retyped passwords on the device, then sends the current and new ones
 * in a ChangePassRequest through ChangePassPresenter, passing this activity as the view. The reply
 * comes back through onChangePassFailed or onChangePassSuccessful. Each of these closes the
 * progress dialog opened just before the call. The window is marked secure before the layout is
 * set whenever Utils.securityOn is on. Submit taps closer together than two seconds are dropped.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Activities;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.ChangePassword.Fragment.SuccessfulChangePasswordFragment;
import com.telrevo.ayala.Main.Fragment.Profile.Object.ChangePassRequest;
import com.telrevo.ayala.Main.Fragment.Profile.Object.ChangePassResponse;
import com.telrevo.ayala.Main.Fragment.Profile.Presenter.ChangePassPresenter;
import com.telrevo.ayala.Main.Fragment.Profile.Presenter.IChangePassPresenter;
import com.telrevo.ayala.Main.Fragment.Profile.View.IChangePassView;
import com.telrevo.ayala.R;

/**
 * Password change for a logged-in member: the current password, the new one and its retype. On
 * success the form is replaced by the shared confirmation screen.
 */
public class ChangePasswordActivity extends BaseActivity implements IChangePassView {

    /**
     * Built in onCreate with this activity as its view, so it exists before any submit tap can
     * reach it.
     */
    private IChangePassPresenter iChangePassPresenter;

    private EditText etCurrent, etPassword, etRepassword;

    /**
     * elapsedRealtime of the last accepted submit tap, used to drop taps that come within 2000 ms.
     */
    private long mLastClickTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE keeps the password screen out of screenshots while securityOn is set.
        if (Utils.securityOn) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_profile_change_password);

        iChangePassPresenter = new ChangePassPresenter(this);

        etCurrent = findViewById(R.id.profile_changepass_et_current);
        etPassword = findViewById(R.id.profile_changepass_et_password);
        etRepassword = findViewById(R.id.profile_changepass_et_repassword);
        Button btnSubmit = findViewById(R.id.profile_changepass_btn_submit);

        findViewById(R.id.profile_changepass_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with taps at 10000 ms and 11500 ms the gap is 1500, so the second
                // tap is dropped and mLastClickTime stays at 10000. A tap at 12000 is then
                // accepted. The time is recorded before validation, so a form that fails a check
                // still blocks the next tap for two seconds.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();

                String current = etCurrent.getText().toString();
                String password = etPassword.getText().toString();
                String rePassword = etRepassword.getText().toString();

                // Clears the messages from the last attempt, so only the field that fails this
                // time shows one.
                etCurrent.setError(null);
                etPassword.setError(null);
                etRepassword.setError(null);

                // Checks run in order and stop at the first failure, with the same rules as the
                // reset-password form.
                if (current.equals("")) {
                    etCurrent.setError("Please do not leave blank.");
                    return;
                } else if (password.equals("")) {
                    etPassword.setError("Please do not leave blank.");
                    return;
                } else if (password.length() <= 5) {
                    // The check uses the length of the Java string. A five-character password such
                    // as "abcde" is rejected, and one of six characters passes.
                    etPassword.setError("Your password has to be at least 6 characters long.");
                    return;
                } else if (!password.equals(rePassword)) {
                    // The retyped value is only compared here and never sent. An empty retype
                    // under a non-empty password fails at this step.
                    etRepassword.setError("Your passwords do not match. Please try again.");
                    return;
                } else if (!Utils.isNetworkAvailable(ChangePasswordActivity.this)) {
                    // The network check comes after the field checks, so input errors still show
                    // when the device is offline.
                    Toast.makeText(ChangePasswordActivity.this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                    return;
                }

                // Closed by onChangePassSuccessful or onChangePassFailed.
                Utils.displayProgressDialog(ChangePasswordActivity.this);

                // Only the current and new passwords go into the body.
                ChangePassRequest changePassRequest = new ChangePassRequest();
                changePassRequest.setOldPassword(current);
                changePassRequest.setNewPassword(password);
                // bRestInterface is the REST client inherited from BaseActivity.
                iChangePassPresenter.changePassword(ChangePasswordActivity.this, bRestInterface, changePassRequest);
            }
        });
    }

    @Override
    public void onChangePassFailed(String message) {
        Utils.cancelProgressDialog();
        // The progress dialog is closed first, so the error dialog is not left behind it.
        displayErrorDialog(message, ChangePasswordActivity.this);
    }

    @Override
    public void onChangePassSuccessful(ChangePassResponse changePassResponse) {
        Utils.cancelProgressDialog();
        // This event is only recorded after the server has accepted the change.
        Utils.mixPanelActivityOthers("Changed Password");
        // The confirmation screen also clears the stored touch ID password, which no longer
        // matches, and its button closes this screen.
        findViewById(R.id.profile_changepass_ll_form).setVisibility(View.GONE);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.profile_changepass_frame, SuccessfulChangePasswordFragment.newInstance());
        // commitAllowingStateLoss lets the swap run even if the reply arrives after the activity's
        // state was saved. In that case the fragment change can be lost if the activity is
        // recreated.
        ft.commitAllowingStateLoss();
    }
}
