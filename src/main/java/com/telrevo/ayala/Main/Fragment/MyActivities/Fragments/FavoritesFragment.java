/*
 * Shows the favourites tab of My Activities, listing the deals that RealmUtils.fetchFavoriteDeals
 * returns, or an empty-state layout when there are none. onViewCreated reads a background colour
 * from Realm, loads the list, binds a FavoritesAdapter and calls checkFavorites. Tapping a row
 * opens DealsInfoActivity for a result with request code 10001. When that request returns,
 * onActivityResult reloads the favourites and attaches a fresh adapter, so changes made on the
 * details screen show up here. The Realm instance opened in onViewCreated stays open until
 * onDestroyView.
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
import com.telrevo.ayala.Main.Fragment.MyActivities.Adapter.FavoritesAdapter;
import com.telrevo.ayala.Main.Fragment.MyActivities.MyActivitiesFragment;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class FavoritesFragment extends Fragment implements FavoritesAdapter.ItemClickListener {

    private RecyclerView recyclerView;
    private RelativeLayout rlFavorites;
    /**
     * Adapter row positions index into this list; it is replaced, not updated in place, on each
     * reload.
     */
    public List<DealsRealmObject> myFavoriteDeals;
    private Realm realm;
    private int bgColor;

    /**
     * With zero deals the empty-state layout is shown and the list is removed from the layout;
     * otherwise the reverse. It needs myFavoriteDeals and both views to be set first.
     */
    private void checkFavorites() {
        if (myFavoriteDeals.size() == 0) {
            rlFavorites.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            rlFavorites.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    public static FavoritesFragment newInstance() {
        return new FavoritesFragment();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 matches the request code used in onItemClick; resultCode is not checked, so the
        // reload happens whatever the activity returned, including a cancel.
        if (requestCode == 10001) {
            myFavoriteDeals = RealmUtils.fetchFavoriteDeals();
            // A new adapter is built because myFavoriteDeals now refers to a new list object.
            FavoritesAdapter adapter = new FavoritesAdapter(getActivity(), myFavoriteDeals);
            adapter.setClickListener(this);
            recyclerView.setAdapter(adapter);
            checkFavorites();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favorites, container, false);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (Utils.isNetworkAvailable(getActivity())) {
            Intent action = new Intent(getActivity(), DealsInfoActivity.class);
            Intent intent = new Intent(action);
            intent.putExtra(Utils.KEY_DEALS_ID, myFavoriteDeals.get(position).getId());
            intent.putExtra(Utils.KEY_DEST, "My Activities (Favorites)");
            // Started from the fragment, not the activity, so the result is delivered to this
            // fragment's onActivityResult.
            startActivityForResult(intent, 10001);
            MyActivitiesFragment.TABULAR_POSITION = 1;
        } else {
            Toast.makeText(getActivity(), "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unlike the other two tabs, this instance is not closed here; onDestroyView closes it.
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

        rlFavorites = view.findViewById(R.id.favorites_lay_init);

        myFavoriteDeals = RealmUtils.fetchFavoriteDeals();

        recyclerView = view.findViewById(R.id.favorites_rv_events1);
        recyclerView.setBackgroundColor(bgColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        FavoritesAdapter adapter = new FavoritesAdapter(getActivity(), myFavoriteDeals);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);

        checkFavorites();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset prevent closing the same instance twice if the view is
        // destroyed again.
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }
}
