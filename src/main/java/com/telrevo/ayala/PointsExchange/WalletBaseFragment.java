/*
 * Base for the wallet fragments that replace one another inside the account-link frame, with
 * back-stack support. onCreate caches the fragment manager that addFragment relies on, and
 * goBackToPrevious refreshes that cache before it pops one entry. The two clear methods empty the
 * back stack, either through a manager passed in or through the hosting activity's support
 * manager.
 */
package com.telrevo.ayala.PointsExchange;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrevo.ayala.Activation.ActivationActivity;
import com.telrevo.ayala.R;

public class WalletBaseFragment extends Fragment {

    protected FragmentManager fragmentManager;
    protected void goBackToPrevious(){
        fragmentManager = getFragmentManager();
        if(fragmentManager.getBackStackEntryCount() > 0){
            fragmentManager.popBackStack();
        }
    }

    /**
     * fragmentManager must already be set by onCreate or by goBackToPrevious. The new fragment is
     * also stored in ActivationActivity.bFragment, and the back-stack entry carries the tag, so
     * the back key returns to the previous fragment.
     */
    protected void addFragment(Fragment fragment, String tag){
        ActivationActivity.bFragment = fragment;
        FragmentTransaction mFragmentTransaction = fragmentManager.beginTransaction();
        mFragmentTransaction.replace(R.id.account_link_frag_frame, fragment, tag);
        mFragmentTransaction.addToBackStack(tag);
        mFragmentTransaction.commit();
    }

    protected void clearBackStack(FragmentManager fragmentManager){
        if(fragmentManager.getBackStackEntryCount() > 0){
            // Popping inclusively to the id of the first entry removes that entry and every entry
            // above it, so the stack ends up empty.
            fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), fragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getFragmentManager();
    }

    public void clearBackStack2( FragmentManager mFragmentManager ){
        // The activity's support manager is used whatever is passed in. The activity must still be
        // attached, since getActivity() is called on directly.
        mFragmentManager = getActivity().getSupportFragmentManager();
        // popBackStack only queues a pop, so the count does not fall while this loop runs and one
        // pop is queued for each entry.
        for(int entry = 0; entry < mFragmentManager.getBackStackEntryCount(); entry++) {
            mFragmentManager.popBackStack();
        }
    }
}
