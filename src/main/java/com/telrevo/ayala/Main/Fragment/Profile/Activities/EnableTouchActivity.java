/*
 * Turns on touch ID log-in after the member confirms their password. The password must not be
 * empty and a network must be available. It is then sent through EnablePresenter with the login
 * token read at tap time. The password field carries the typed value from the tap to
 * onCheckPasswordSuccesful, which stores it and finishes. onCheckFailed shows the message and
 * stores nothing.
 */
package com.telrevo.ayala.Main.Fragment.Profile.Activities;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Main.Fragment.Profile.Object.EnableRequest;
import com.telrevo.ayala.Main.Fragment.Profile.Object.EnableResponse;
import com.telrevo.ayala.Main.Fragment.Profile.Presenter.EnablePresenter;
import com.telrevo.ayala.Main.Fragment.Profile.Presenter.IEnablePresenter;
import com.telrevo.ayala.Main.Fragment.Profile.View.IEnableView;
import com.telrevo.ayala.R;

/**
 * Turns on touch ID log-in. The member confirms the password, the server checks it, and the
 * checked password is stored as the touch ID credential that the log-in screen sends after a
 * fingerprint match.
 */
public class EnableTouchActivity extends BaseActivity implements IEnableView {

    private IEnablePresenter iEnablePresenter;
    private EditText etPassword;

    /**
     * The password sent for checking, stored only once the server accepts it.
     */
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The same screenshot protection as the password change screen, set before the layout is
        // inflated.
        if (Utils.securityOn) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_enable_touch);

        // The presenter is given this activity as its view, and its results arrive in the two
        // callbacks below.
        iEnablePresenter = new EnablePresenter(this);
        etPassword = findViewById(R.id.enable_touch_et_password);

        findViewById(R.id.enable_touch_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        findViewById(R.id.enable_touch_btn_enable).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPassword.setError(null);
                // Assigned on every tap before the empty check, so the success callback stores the
                // value from the most recent tap.
                password = etPassword.getText().toString();
                // Unlike the change-password form there is no length rule here: any non-empty
                // value is sent to be checked.
                if (password.equals("")) {
                    etPassword.setError("Please do not leave blank.");
                    return;
                }
                if (!Utils.isNetworkAvailable(EnableTouchActivity.this)) {
                    Toast.makeText(EnableTouchActivity.this, "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                    return;
                }

                // Closed by onCheckPasswordSuccesful or onCheckFailed.
                Utils.displayProgressDialog(EnableTouchActivity.this);

                EnableRequest enableRequest = new EnableRequest();
                enableRequest.setPassword(password);
                // The token is read from the shared preferences at each tap, not held by the
                // activity.
                iEnablePresenter.verifyPassword(EnableTouchActivity.this, bRestInterface,
                        SharedPreference.getLoginToken(EnableTouchActivity.this), enableRequest);
            }
        });
    }

    @Override
    public void onCheckFailed(String message) {
        Utils.cancelProgressDialog();
        // Nothing is written on failure, so any earlier touch ID value stays as it was.
        displayErrorDialog(message, EnableTouchActivity.this);
    }

    @Override
    public void onCheckPasswordSuccesful(EnableResponse enableResponse) {
        Utils.cancelProgressDialog();
        // A non-empty value turns touch ID log-in on; the profile row reads it on resume.
        SharedPreference.addEnableTouch(this, password);
        Utils.mixPanelActivityOthers("Enabled Touch ID Login");
        // The toast uses the activity context and is shown just before finish, so it stays on
        // screen after the screen closes.
        Toast.makeText(this, "Touch ID Login enabled.", Toast.LENGTH_LONG).show();
        finish();
    }
}
