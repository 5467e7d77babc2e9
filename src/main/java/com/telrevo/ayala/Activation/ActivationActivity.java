package com.telrevo.ayala.Activation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.telrevo.ayala.Activation.Fragment.VerifyEmailFragment;
import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.R;

/**
 * Hosts the activation steps in activation_frame: verification of the mobile and birthdate first,
 * then the password nomination and the resend of the activation email.
 */
public class ActivationActivity extends BaseActivity {

    public static RestInterface fRestInterface;
    public static Fragment bFragment;

    @Override
    public void onBackPressed() {
        // Steps added by ActivateBaseFragment.addFragment sit on the back stack.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activation);

        // Set before the first step is created, since the steps send their requests through it.
        fRestInterface = bRestInterface;

        if (savedInstanceState == null) {
            bFragment = VerifyEmailFragment.newInstance();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.activation_frame, bFragment, "Verify")
                    .commit();
        }
    }
}
