/*
 * Hosts the change-password screen. It copies the reset token from the launching intent into a
 * public field, shows ChangePasswordFragment in change_frag_frame, and on Back finishes itself and
 * opens LoginActivity. The window is marked FLAG_SECURE when Utils.securityOn is set, which blocks
 * screenshots.
 */
package com.telrevo.ayala.ChangePassword;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.ChangePassword.Fragment.ChangePasswordFragment;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.R;

public class ChangeActivity extends BaseActivity {

    /**
     * Read by ChangePasswordFragment when it builds the request. It is empty when the intent has
     * extras but no KEY_RESET.
     */
    public String resetToken;

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();

        final Intent i;

        if (isTaskRoot()) {
            i = new Intent(ChangeActivity.this, LoginActivity.class);
        } else {
            i = new Intent(ChangeActivity.this, LoginActivity.class);
        }

        startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (Utils.securityOn) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }

        setContentView(R.layout.activity_change);

        // getExtras() returns null when the intent carries no extras, so this activity must be
        // started with at least one extra.
        resetToken = getIntent().getExtras().getString(Utils.KEY_RESET, "");

        Fragment fragment = new ChangePasswordFragment();

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.change_frag_frame, fragment);
        ft.commit();
    }
}
