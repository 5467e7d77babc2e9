/*
 * Builds the wallet screen: a tab layout tied to a two-page view pager (MY WALLET at position 0,
 * HISTORY at position 1), a link-account button and a back arrow. onCreateView inflates the
 * layout, stores the views, wires the clicks, links the tabs to the pager and then installs the
 * adapter. onViewCreated adds the page listener that restores the button and the history icon when
 * page 0 is selected. The static btnLinkAcct and TABULAR_POSITION are shared across instances:
 * each new view overwrites the button and resets the position to 0, and onDestroyView clears the
 * button only if it still belongs to the view going away.
 */
package com.telrevo.ayala.PointsExchange.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.PointsExchange.WalletBaseFragment;
import com.telrevo.ayala.R;

import java.util.ArrayList;
import java.util.List;

public class WalletFragment extends WalletBaseFragment {

    private final static String TAG = "WALLETBASE_FRAG";
    private TabLayout walletTabs;
    private ViewPager walletViewPager;
    /**
     * Static, so it holds the button of the most recently created view until that view is destroyed.
     */
    public static Button btnLinkAcct;

    /**
     * Read once per onCreateView and reset to 0 at its end, so a value set elsewhere affects only
     * the next view built.
     */
    public static int TABULAR_POSITION = 0;

    /**
     * Overwrites the static btnLinkAcct, so the newest view's button replaces any earlier one.
     */
    private void initProps(View v) {
        walletViewPager = v.findViewById(R.id.mywallet_viewpager);
        walletTabs = v.findViewById(R.id.result_wallet_tabs);
        btnLinkAcct = v.findViewById(R.id.wallet_link_account_btn);
    }

    public static WalletFragment newInstance() {
        WalletFragment fragment = new WalletFragment();
        return fragment;
    }

    /**
     * Uses the child fragment manager so both pages are owned by this fragment. The order of the
     * addFragment calls fixes their positions, 0 then 1.
     */
    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getChildFragmentManager());
        adapter.addFragment(new MyWalletFragment(), "MY WALLET");
        adapter.addFragment(new HistoryFragment(), "HISTORY");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_wallet, container, false);
        initProps(v);
        // Clears Utils.isEdited before opening the account choice screen, and passes a null tag to
        // addFragment.
        btnLinkAcct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.isEdited = false;
                addFragment(LinkAccountChooseFragment.newInstance(), null);
            }
        });

        v.findViewById(R.id.wallet_iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host activity rather than popping a fragment.
                getActivity().finish();
            }
        });
        // The tabs are linked before the adapter exists, and TabLayout builds its tabs when
        // setupViewPager sets the adapter. That must happen before getTabAt(1) below, which
        // otherwise returns null.
        walletTabs.setupWithViewPager(walletViewPager);
        setupViewPager(walletViewPager);
        // Only position 0 is applied here, so when the check passes it always selects the first
        // tab.
        if (TABULAR_POSITION == 0) {
            walletTabs.setScrollPosition(TABULAR_POSITION, 0, true);
            walletViewPager.setCurrentItem(TABULAR_POSITION);
        }
        // These calls block only taps on the HISTORY tab; the pager itself is not locked against
        // swiping.
        walletTabs.getTabAt(1).setIcon(getResources().getDrawable(R.drawable.ic_tab_history));
        walletTabs.getTabAt(1).view.setEnabled(false);
        walletTabs.getTabAt(1).view.setClickable(false);

        TABULAR_POSITION = 0;

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        View v = getView();
        // getView() still returns the view here because super has not run yet. The identity check
        // keeps an older view's teardown from clearing a newer view's button.
        if (v != null && btnLinkAcct == v.findViewById(R.id.wallet_link_account_btn)) {
            btnLinkAcct = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Keeps this fragment instance across configuration changes; it is requested again on
        // every view creation.
        setRetainInstance(true);

        walletViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only page 0 is handled; selecting HISTORY leaves the button and icons as they
                // are.
                if (position == 0) {

                    Utils.mixPanelActivityClicked("Ayala Loyalty (Wallet)");

                    btnLinkAcct.setVisibility(View.VISIBLE);
                    walletTabs.getTabAt(1).setIcon(getResources().getDrawable(R.drawable.ic_tab_history));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Keeps two parallel lists that addFragment grows together, so the fragment and title at each
     * index belong to the same page. getItem hands back the instance that was added, not a new
     * one.
     */
    static class Adapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // The default answer is POSITION_UNCHANGED, so notifyDataSetChanged keeps the existing
            // pages instead of rebuilding them.
            return super.getItemPosition(object);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
