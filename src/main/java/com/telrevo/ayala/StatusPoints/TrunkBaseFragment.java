/*
 * Base fragment for trunk screens that inflates fragment_trunk_base and gives subclasses helpers
 * to push a fragment into trunk_frag_frame with a back-stack entry and to pop back again. The
 * fragment manager is captured in onCreate, so addFragment works only after that has run.
 */
package com.telrevo.ayala.StatusPoints;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrevo.ayala.Activation.ActivationActivity;
import com.telrevo.ayala.R;

public class TrunkBaseFragment extends Fragment {

    protected FragmentManager fragmentManager;

    public TrunkBaseFragment() {
        // Required empty public constructor
    }

    protected void addFragment(Fragment bFragment, String fragmentName) {
        // Also records the fragment in a static field of ActivationActivity, which is shared state
        // visible outside this class.
        ActivationActivity.bFragment = bFragment;
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.trunk_frag_frame, bFragment, fragmentName);
        // The back-stack entry named fragmentName is what goBackToPrevious later pops.
        fragmentTransaction.addToBackStack(fragmentName);
        fragmentTransaction.commit();
    }

    protected void goBackToPrevious() {
        fragmentManager = getFragmentManager();
        // Popping only when entries exist makes the call a no-op on an empty stack.
        if(fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragmentManager = getFragmentManager();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View fragmentLayout = inflater.inflate(R.layout.fragment_trunk_base, container, false);
        return  fragmentLayout;
    }

}
