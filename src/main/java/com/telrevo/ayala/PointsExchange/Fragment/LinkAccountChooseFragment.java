/*
 * Shows a two-column grid of four loyalty programs, each a name and logo built in code, through
 * LinkAccountLoyaltyProgramAdapter, and handles the back arrow. The back handler reads two static
 * flags in Utils that other screens set, and it clears whichever one it acts on.
 */
package com.telrevo.ayala.PointsExchange.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.PointsExchange.Adapter.LinkAccountLoyaltyProgramAdapter;
import com.telrevo.ayala.PointsExchange.Object.LoyaltyProgram;
import com.telrevo.ayala.PointsExchange.WalletBaseFragment;
import com.telrevo.ayala.R;

import java.util.ArrayList;
import java.util.List;

public class LinkAccountChooseFragment extends WalletBaseFragment {
    private static final String TAG = "LINKACCOUNT_FRAG";
    private RecyclerView rvLoyaltyProgram;
    private LinkAccountLoyaltyProgramAdapter adapter;

    /**
     * Must run before anything touches rvLoyaltyProgram, which is why onCreateView calls it right
     * after inflating.
     */
    private void initProps(View view) {
        rvLoyaltyProgram = view.findViewById(R.id.rv_loyalty_program);
    }

    public static LinkAccountChooseFragment newInstance() {
        LinkAccountChooseFragment fragment = new LinkAccountChooseFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_link_account, container, false);
        initProps(view);

        // Stores the manager in the inherited field so the back handler's popBackStack call has
        // one to use.
        fragmentManager = getFragmentManager();
        // Two spans per row, so the four programs fill two rows in the order they are added below:
        // BPI, ZING, GLOBE, GLOBE-BB.
        rvLoyaltyProgram.setLayoutManager(new GridLayoutManager(getContext(), 2));
        List<LoyaltyProgram> loyaltyPrograms= new ArrayList<>();
        LoyaltyProgram bpi = new LoyaltyProgram();
        bpi.setName("BPI");
        bpi.setdLogo(getResources().getDrawable(R.drawable.logo_bpi_sq));
        loyaltyPrograms.add(bpi);

        LoyaltyProgram zing = new LoyaltyProgram();
        zing.setName("ZING");
        zing.setdLogo(getResources().getDrawable(R.drawable.logo_zing_sq_new));
        loyaltyPrograms.add(zing);

        LoyaltyProgram globe = new LoyaltyProgram();
        globe.setName("GLOBE");
        globe.setdLogo(getResources().getDrawable(R.drawable.logo_globe_sq));
        loyaltyPrograms.add(globe);

        LoyaltyProgram globeBb = new LoyaltyProgram();
        globeBb.setName("GLOBE-BB");
        // Unlike the other three logos, this one comes from the mipmap resources.
        globeBb.setdLogo(getResources().getDrawable(R.mipmap.logo_globe_bb_sq));
        loyaltyPrograms.add(globeBb);

        adapter = new LinkAccountLoyaltyProgramAdapter(getActivity(),loyaltyPrograms);
        rvLoyaltyProgram.setAdapter(adapter);

        view.findViewById(R.id.acct_link_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs first on every press; the flag checks below only add to it.
                goBackToPrevious();

                // When this screen was opened from home, the whole host activity closes instead of
                // returning within it, and the flag is reset so a later visit falls through to the
                // else branch.
                if (Utils.isTriggeredFromHome){
                    getActivity().finish();
                    Utils.isTriggeredFromHome = false;
                } else {
                    if (Utils.isSuccessLink) {
                        // After a successful link, a wallet screen is added and then the back
                        // stack is emptied: flag 1 is POP_BACK_STACK_INCLUSIVE, and with a null
                        // name everything is popped. When neither flag is set, nothing beyond
                        // goBackToPrevious happens.
                        addFragment(WalletFragment.newInstance(), "Back to Wallet (Success)");
                        // pop the whole back stack (inclusive)
                        fragmentManager.popBackStack(null, 1);
                        Utils.isSuccessLink = false;
                    }
                }
            }
        });

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
