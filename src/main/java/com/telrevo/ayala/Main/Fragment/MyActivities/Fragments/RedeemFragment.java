/*
 * Shows the redeemed tab of My Activities: each entry in the shared
 * MyActivitiesFragment.shareMyRedeemResponse.data is matched to a deal through
 * RealmUtils.fetchDealsInfo. The deal list and the raw entries are both passed to a RedeemAdapter,
 * with an empty-state layout shown when there are no entries. Tapping a row opens
 * DealsInfoActivity for that deal when the network is available and writes 0 into
 * MyActivitiesFragment.TABULAR_POSITION.
 */
package com.telrevo.ayala.Main.Fragment.MyActivities.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.DealsInfo.DealsInfoActivity;
import com.telrevo.ayala.Main.Fragment.MyActivities.Adapter.RedeemAdapter;
import com.telrevo.ayala.Main.Fragment.MyActivities.MyActivitiesFragment;
import com.telrevo.ayala.Main.Fragment.MyActivities.Object.MyRedeemResponse;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class RedeemFragment extends Fragment implements RedeemAdapter.ItemClickListener {

    /**
     * Runs parallel to the response data: index i in both refers to the same redemption.
     */
    private List<DealsRealmObject> myDeals;
    private RecyclerView recyclerView;
    private RelativeLayout rlRedeemList;
    private Realm realm;
    private int bgColor;

    /**
     * Despite its name, it checks the redeemed deals; zero entries show the empty layout,
     * otherwise the list.
     */
    private void checkFavorites() {
        if (myDeals.size() == 0) {
            rlRedeemList.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            rlRedeemList.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public static RedeemFragment newInstance() {
        return new RedeemFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_redeem, container, false);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (Utils.isNetworkAvailable(getActivity())) {
            Intent action = new Intent(getActivity(), DealsInfoActivity.class);
            Intent intent = new Intent(action);
            // The id comes from the deal stored at the tapped position, not from the raw response
            // entry.
            intent.putExtra(Utils.KEY_DEALS_ID, myDeals.get(position).getId());
            intent.putExtra(Utils.KEY_DEST, "My Activities (Redeem)");
            getActivity().startActivity(intent);
            MyActivitiesFragment.TABULAR_POSITION = 0;
        } else {
            Toast.makeText(getActivity(), "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        realm = Realm.getDefaultInstance();
        // Read-only transaction; the last CustomizationsRealm row's colour wins, and 0 remains if
        // there are none.
        realm.executeTransaction(new Realm.Transaction() {
            public void execute(Realm realm) {
                RealmResults<CustomizationsRealm> results = realm.where(CustomizationsRealm.class).findAll();
                if (results != null) {
                    for (int i = 0; i < results.size(); i++) {
                        bgColor = results.get(i).getBgColor();
                    }
                }
            }
        });
        // Closed straight after reading the colour; the field is not used again.
        realm.close();

        rlRedeemList = view.findViewById(R.id.redeem_lay_init);

        myDeals = new ArrayList<>();

        // The shared response and its data must already be set when this view is created.
        List<MyRedeemResponse.Data> datas = MyActivitiesFragment.shareMyRedeemResponse.data;

        DealsRealmObject deal;
        // Exactly one entry is appended per response item, whatever fetchDealsInfo returns, which
        // keeps myDeals aligned with datas.
        for (MyRedeemResponse.Data data : datas) {
            deal = RealmUtils.fetchDealsInfo(data.getDealId());
            myDeals.add(deal);
        }

        // Set up the RecyclerView
        recyclerView = view.findViewById(R.id.redeem_rv_events1);
        recyclerView.setBackgroundColor(bgColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter receives both aligned lists, so it can pair each deal with its redemption
        // entry by position.
        RedeemAdapter adapter = new RedeemAdapter(getActivity(), myDeals, datas);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);

        // Its count equals the number of response entries, so an empty response shows the
        // empty-state layout.
        checkFavorites();
    }
}
