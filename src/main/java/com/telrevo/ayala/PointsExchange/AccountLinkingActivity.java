/*
 * Hosts the account-linking screens in one frame and picks the first fragment when the activity
 * opens. A logged-in user gets the link-account chooser if the "TriggeredFromHome" extra is true,
 * and the wallet otherwise. A user who is not logged in gets no fragment. onCreate always copies
 * the base activity's REST interface into the static fRestInterface, so code without a reference
 * to this activity can use it.
 */
package com.telrevo.ayala.PointsExchange;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telrevo.ayala.Base.BaseActivity;
import com.telrevo.ayala.Base.RestInterface;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.PointsExchange.Fragment.LinkAccountChooseFragment;
import com.telrevo.ayala.PointsExchange.Fragment.WalletFragment;
import com.telrevo.ayala.R;

public class AccountLinkingActivity extends BaseActivity {

    private static final String TAG = "ACCOUNTLINK_ACT";
    private FragmentManager fragmentManager;
    public static RestInterface fRestInterface;
    public static Fragment bFragment;

    /**
     * Replaces whatever is in the frame without adding a back-stack entry, so the back key does
     * not return to an earlier fragment loaded this way.
     */
    private void loadFragment(Fragment fragment, String fragName) {
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        mFragmentTransaction.replace(R.id.account_link_frag_frame, fragment);
        mFragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() > 0)
            getFragmentManager().popBackStack();
        else
            super.onBackPressed();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_account_linking);

        // Nothing is loaded unless the user is logged in. A logged-in user also clears the
        // guest-mode flag before either fragment starts.
        if (SharedPreference.isLoggedIn(this)) {
            Utils.isGuestMode = false;

            Intent intent = getIntent();
            String fragName = "";
            if ( intent.getBooleanExtra("TriggeredFromHome", false) ) {
                fragName = "Link account";
                loadFragment(LinkAccountChooseFragment.newInstance(), fragName);
            } else {
                fragName = "Wallet account";
                // The wallet path clears Utils.isTriggeredFromHome. The home path leaves that flag
                // as it was.
                Utils.isTriggeredFromHome = false;
                loadFragment(WalletFragment.newInstance(), fragName);
            }

        }
        // This runs whether or not the user is logged in, after the content view is set.
        fRestInterface = this.bRestInterface;
    }
}
