/*
 * Shows the user's activities in a ViewPager with three tabs (redeemed, events, favorites),
 * coloured from CustomizationsRealm rows and filled by a redeem fetch. The lifecycle sets the
 * order. onCreate loads the button and card drawables, onCreateView registers a local broadcast
 * receiver and tints those drawables and the views, onViewCreated makes the presenter, and onStart
 * uses it to fetch. The success callback stores both responses in public static fields, builds the
 * adapter and opens the tab requested in TABULAR_POSITION. A TIMED_ALERT_DIALOG broadcast opens a
 * WebViewDialog.
 */
package com.telrevo.ayala.Main.Fragment.MyActivities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.tabs.TabLayout;
import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Database.SharedPreference;
import com.telrevo.ayala.Dialogs.WebViewDialog;
import com.telrevo.ayala.Login.LoginActivity;
import com.telrevo.ayala.Main.Fragment.MyActivities.Fragments.EventsFragment;
import com.telrevo.ayala.Main.Fragment.MyActivities.Fragments.FavoritesFragment;
import com.telrevo.ayala.Main.Fragment.MyActivities.Fragments.RedeemFragment;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyEventsResponse;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyRedeemResponse;
import com.telrevo.ayala.Main.Fragment.MyActivities.Presenter.IMyRedeemPresenter;
import com.telrevo.ayala.Main.Fragment.MyActivities.Presenter.MyRedeemPresenter;
import com.telrevo.ayala.Main.Fragment.MyActivities.View.IMyRedeemView;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class MyActivitiesFragment extends Fragment implements IMyRedeemView {

    private static final String TAG = "MYACTIVITIESFRAG";

    private IMyRedeemPresenter iMyRedeemPresenter;

    private TabLayout tabs;
    private ViewPager viewPager;
    /**
     * Replaced on every successful fetch, even when the fragment is no longer added; as static
     * fields they outlive this instance.
     */
    public static MyRedeemResponse shareMyRedeemResponse;
    public static MyEventsResponse shareMyEventsResponse;

    /**
     * Tab to open after the next successful fetch. Only 1 (EVENTS) and 2 (FAVORITES) have an
     * effect, and the value is reset to 0 afterwards, so each request is used once.
     */
    public static int TABULAR_POSITION = 0;
    Activity activity;

    /**
     * Filled from the last CustomizationsRealm row in onCreateView; if there are no rows they stay
     * 0, which as a colour int is fully transparent.
     */
    int bgColor, headerColor, headerTxtColor;
    Realm realm;
    /**
     * Loaded in onCreate and tinted in onCreateView, which relies on onCreate running first.
     */
    private GradientDrawable btnPrimary, btnSecondary, btnDisabled, btnTransparent, cardFavorites;
    private int btnRadius, btnPrimaryColor, btnSecondaryColor, btnOutlineColor, cardFavoritesColor,btnDisabledColor;
    RelativeLayout parent;
    private LinearLayout activitiesHeader;
    TextView headerTitle;


    //implementation for WebViewDialog
    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        // Handles a TIMED_ALERT_DIALOG broadcast, whose extras must carry url, sfID, height and
        // width.
        @Override
        public void onReceive(Context context, Intent intent) {
            // Unregistering first means later broadcasts are ignored until onCreateView registers
            // the receiver again, so one registration opens at most one dialog.
            unregister();

            WebViewDialog dialogWeb = new WebViewDialog(activity, intent.getExtras().getString("url"),
                    intent.getExtras().getString("sfID"), intent.getExtras().getInt("height"), intent.getExtras().getInt("width"));
            // Touches outside the dialog don't close it.
            dialogWeb.setCanceledOnTouchOutside(false);
            dialogWeb.show();
        }
    };

    /**
     * Takes no arguments; all data comes from the fetch in onStart.
     */
    public static MyActivitiesFragment newInstance() {
        return new MyActivitiesFragment();
    }

    /**
     * Registers the broadcast receiver, then reads the customization colours in two Realm passes
     * and applies them to the drawables and views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myactivities, container, false);

        // Kept for the receiver, which builds the WebViewDialog on this activity.
        activity = getActivity();

        //implementation for WebViewDialog
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(messageReceiver, new IntentFilter("TIMED_ALERT_DIALOG"));


        // The loop overwrites the fields on each row, so the last row wins. For example, with two
        // rows, row 2's primary colour and radius are the ones used.
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> realmResults = realm.where(CustomizationsRealm.class).findAll();
                if (realmResults != null) {
                    for (int x = 0; x < realmResults.size(); x++) {
                        btnRadius = realmResults.get(x).getBtnRadius();
                        btnPrimaryColor = realmResults.get(x).getBtnPrimaryColor();
                        btnSecondaryColor = realmResults.get(x).getBtnSecondaryColor();
                        btnOutlineColor = realmResults.get(x).getOutlineButtonColor();

                        cardFavoritesColor = realmResults.get(x).getBgListItemColor();

                        btnRadius = realmResults.get(x).getBtnRadius();

                        btnDisabledColor = realmResults.get(x).getBtnSecondaryDisabledColor();
                    }
                }
            }
        });

        // These drawables are non-null here only because onCreate loaded them before the view is
        // created.
        btnPrimary.setTint(btnPrimaryColor);
        btnPrimary.setCornerRadius(btnRadius);

        btnSecondary.setTint(btnSecondaryColor);
        btnSecondary.setCornerRadius(btnRadius);

        btnDisabled.setTint(btnDisabledColor);
        btnDisabled.setCornerRadius(btnRadius);

        // The transparent button gets a 1 pixel outline in the outline colour instead of a tint.
        btnTransparent.setStroke(1, btnOutlineColor);
        btnTransparent.setCornerRadius(btnRadius);

        cardFavorites.setTint(cardFavoritesColor);

        // Second pass for the page background and header colours, with the same last-row rule.
        realm = Realm.getDefaultInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> realmResults = realm.where(CustomizationsRealm.class).findAll();
                if (realmResults != null) {
                    for (int x = 0; x < realmResults.size(); x++) {
                        bgColor = realmResults.get(x).getBgColor();
                        headerColor = realmResults.get(x).getBgTitleColor();
                        headerTxtColor = realmResults.get(x).getTxtHeaderColor();
                    }
                }
            }
        });

        // One drawable tinted with bgColor serves as the background of both the parent layout and
        // the pager.
        GradientDrawable item = new GradientDrawable();
        item.setTint(bgColor);

        //BACKGROUND COLOR
        parent = (RelativeLayout) view.findViewById(R.id.myactivities_parent);
        parent.setBackground(item);

        viewPager = (ViewPager) view.findViewById(R.id.viewpager);
        viewPager.setBackgroundColor(bgColor);
        // This drawable replaces the plain colour set on the line above, so the pager shows the
        // tinted drawable.
        viewPager.setBackground(item);

        activitiesHeader = (LinearLayout) view.findViewById(R.id.activities_header);
        activitiesHeader.setBackgroundColor(headerColor);

        headerTitle = (TextView)view.findViewById(R.id.bookmarks_tv_title);
        headerTitle.setTextColor(headerTxtColor);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Each cast requires the resource to be a shape drawable; any other type throws
        // ClassCastException here.
        btnPrimary = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_primary);
        btnSecondary = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_secondary);
        btnDisabled = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_big_round_disable);
        btnTransparent = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.button_transparent);
        cardFavorites = (GradientDrawable) ContextCompat.getDrawable(getContext(),R.drawable.card_activities);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter must exist before onStart, which calls fetchMyRedeem on it.
        iMyRedeemPresenter = new MyRedeemPresenter(this);

        // A later start's fetch fills the tabs, so they are found even with no network now.
        tabs = (TabLayout) view.findViewById(R.id.result_tabs);

        if (Utils.isNetworkAvailable(getActivity())) {
            // This dialog and the one shown in onStart are closed by either fetch callback.
            Utils.displayProgressDialog(getActivity());
            // The page listener is set only when the network is available.
            Utils.mixPanelActivityClicked("My Activities (Redeemed)");

            // Sends one analytics event per selected page; positions 0, 1 and 2 match the order in
            // setupViewPager.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    switch (i){
                        case 0:
                            Utils.mixPanelActivityClicked( "My Activities (Redeemed)");
                            break;
                        case 1:
                            Utils.mixPanelActivityClicked( "My Activities (Events)");
                            break;
                        case 2:
                            Utils.mixPanelActivityClicked( "My Activities (Favorites)");
                            break;
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        } else{
            Toast.makeText(getActivity(), "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Fetches on every start, so returning to the fragment reloads the tabs.
     */
    @Override
    public void onStart() {
        super.onStart();

        Utils.displayProgressDialog(getActivity());
        iMyRedeemPresenter.fetchMyRedeem(getContext(), Utils.gRestInterface, SharedPreference.getLoginToken(getActivity()));
    }

    /**
     * Builds a new adapter with new tab fragments on each successful fetch. The order of the adds
     * fixes positions 0, 1 and 2, which the page listener and TABULAR_POSITION rely on.
     */
    private void setupViewPager(ViewPager viewPager) {
        Adapter adapter = new Adapter(getChildFragmentManager());
        adapter.addFragment(new RedeemFragment(), "REDEEMED");
        adapter.addFragment(new EventsFragment(), "EVENTS");
        adapter.addFragment(new FavoritesFragment(), "FAVORITES");
        viewPager.setAdapter(adapter);
    }

    /**
     * Stores the results first, so the static fields hold the newest data even when the fragment
     * is detached and the views are left alone.
     */
    @Override
    public void onMyRedeemFetchSuccessul(MyRedeemResponse myRedeemResponse, MyEventsResponse myEventsResponse) {

        shareMyRedeemResponse = myRedeemResponse;
        shareMyEventsResponse = myEventsResponse;

        for(int x = 0 ; x< shareMyEventsResponse.getData().size() ; x++){
            if(RealmUtils.fetchDealsInfo(shareMyEventsResponse.getData().get(x).getDealId())!=null){
                shareMyEventsResponse = myEventsResponse;
            }else{
                shareMyEventsResponse = myEventsResponse;
            }
        }

        // Views and the child fragment manager are used only while the fragment is added.
        if (!isAdded()) {
            return;
        }

        // Linking the tabs before the adapter is set works because TabLayout listens for the
        // pager's adapter change and builds the tabs when setupViewPager sets it.
        tabs.setupWithViewPager(viewPager);
        setupViewPager(viewPager);

        // For example, TABULAR_POSITION 2 moves the tab indicator and the pager to FAVORITES.
        // Position 0 needs no call, as the new adapter starts on REDEEMED.
        if (TABULAR_POSITION == 2) {
            tabs.setScrollPosition(TABULAR_POSITION, 0, true);
            viewPager.setCurrentItem(TABULAR_POSITION);
        }

        if (TABULAR_POSITION == 1) {
            tabs.setScrollPosition(TABULAR_POSITION, 0, true);
            viewPager.setCurrentItem(TABULAR_POSITION);
        }

        TABULAR_POSITION = 0;

        Utils.cancelProgressDialog();

    }

    @Override
    public void onMyRedeemFetchFailed(String message) {

        // The dialog is closed before the isAdded check, so it also closes when the fragment is
        // detached.
        Utils.cancelProgressDialog();

        // Stops here when not added, because the host activity is used only while attached.
        if (!isAdded()) {
            return;
        }

        // The code AUTH0008 opens LoginActivity, calls loggingOut and setFirstApp, and finishes
        // the host activity. Any other message shows an error dialog; a null one shows none.
        if ("AUTH0008".equals(message)) {
            startActivity(new Intent(getContext(), LoginActivity.class));
            SharedPreference.loggingOut(getActivity());
            SharedPreference.setFirstApp(getActivity(), true);
            getActivity().finish();
        } else if (message != null) {
            Utils.displayErrorDialog(getActivity(), message);
        }

        Utils.cancelProgressDialog();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Only warns here; the fetch in onStart runs whether or not the network is available.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Toast.makeText(getActivity(), "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }

    //implementation for WebViewDialog
    @Override
    public void onDestroy() {
        super.onDestroy();

        // Also covers the case where the receiver is still registered because no broadcast
        // arrived.
        unregister();
    }

    @Override
    public void onDetach() {
        super.onDetach();

        unregister();
    }

    /**
     * Called from onReceive, onDestroy and onDetach. LocalBroadcastManager ignores removal of a
     * receiver it no longer holds, so repeat calls do nothing.
     */
    private void unregister() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(messageReceiver);
    }

    //implementation for WebViewDialog - end

    static class Adapter extends FragmentPagerAdapter {
        /**
         * Two parallel lists: title i belongs to fragment i, and addFragment keeps them aligned by
         * adding to both.
         */
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public Adapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0 to getCount() - 1 throw IndexOutOfBoundsException; the same
            // holds for getPageTitle.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

}
