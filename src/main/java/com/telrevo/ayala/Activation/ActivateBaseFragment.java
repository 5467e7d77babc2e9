package com.telrevo.ayala.Activation;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrevo.ayala.Activation.Object.ActivationRequest;
import com.telrevo.ayala.Activation.Object.NominateResponse;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.R;

/**
 * Base for the activation steps. The request and the nomination reply are static, so each step
 * reads what the step before it filled in: verification sets the mobile and birthdate, nomination
 * adds the password, and resend reads the token from the nomination reply.
 */
public class ActivateBaseFragment extends Fragment {

    protected static ActivationRequest bActivationRequest;
    protected static NominateResponse bNominateResponse;
    protected FragmentManager fragmentManager;

    /**
     * Replaces the step shown in activation_frame and keeps the previous one on the back stack, so
     * Back returns to it.
     */
    protected void addFragment(Fragment fragment, String tag) {
        ActivationActivity.bFragment = fragment;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.activation_frame, fragment, tag);
        fragmentTransaction.addToBackStack(tag);
        fragmentTransaction.commit();
    }

    protected void displayErrorDialog(String message) {
        Utils.displayErrorDialog(getActivity(), message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before addFragment, which relies on fragmentManager.
        fragmentManager = getFragmentManager();
    }
}
