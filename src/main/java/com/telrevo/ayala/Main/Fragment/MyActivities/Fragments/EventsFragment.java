/*
 * Shows the events tab of My Activities from the shared static
 * MyActivitiesFragment.shareMyEventsResponse, which must already be set when the view is created.
 * onViewCreated reads a background colour from Realm, binds an EventsAdapter over the response
 * data, then calls setEventsScreen to choose between the list and the empty-state layout. Tapping
 * a row opens DealsInfoActivity for that event's deal id when the network is available and writes
 * 2 into MyActivitiesFragment.TABULAR_POSITION. If the shared response is null, no adapter is
 * attached and the empty layout stays visible.
 */
package com.telrevo.ayala.Main.Fragment.MyActivities.Fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.telrevo.ayala.Main.Fragment.MyActivities.Adapter.EventsAdapter;
import com.telrevo.ayala.Main.Fragment.MyActivities.MyActivitiesFragment;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import io.realm.Realm;
import io.realm.RealmResults;

public class EventsFragment extends Fragment implements EventsAdapter.ItemClickListener {
    private static final String TAG = "EVENTSFRAGMENT";
    /**
     * Holds only the most recent lookup made by setEventsScreen, where it serves as a
     * found/not-found flag.
     */
    private DealsRealmObject deal;
    private RecyclerView recyclerView;
    private RelativeLayout rlNoEvents;
    private Realm realm;
    private int bgColor;

    public static EventsFragment newInstance() {
        return new EventsFragment();
    }

    /**
     * Starts from the empty state and switches to the list as soon as any event's deal id resolves
     * through RealmUtils.fetchDealsInfoEvent; for example, with three events where only the second
     * resolves, the list is shown. A later failed lookup never switches back, and a null response
     * or empty data leaves the empty layout in place.
     */
    private void setEventsScreen() {
        rlNoEvents.setVisibility(View.VISIBLE);
        // INVISIBLE keeps the list's space in the layout, unlike the GONE used when the list is
        // shown.
        recyclerView.setVisibility(View.INVISIBLE);

        if (MyActivitiesFragment.shareMyEventsResponse != null) {
            Log.d(TAG, "Event size: " + MyActivitiesFragment.shareMyEventsResponse.getData().size());
            if (MyActivitiesFragment.shareMyEventsResponse.getData().size() > 0) {
                for (int i = 0; i < MyActivitiesFragment.shareMyEventsResponse.getData().size(); i++) {

                    deal = RealmUtils.fetchDealsInfoEvent(MyActivitiesFragment.shareMyEventsResponse.getData().get(i).getDealId());
                    if (deal != null) {
                        Log.d(TAG, "has events");
                        rlNoEvents.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_events, container, false);
    }

    @Override
    public void onItemClick(View view, int position) {
        if (Utils.isNetworkAvailable(getActivity())) {
            Intent action = new Intent(getActivity(), DealsInfoActivity.class);
            Intent intent = new Intent(action);
            // The position indexes the same getData() list the adapter was built from, so it maps
            // to the tapped row's event.
            intent.putExtra(Utils.KEY_DEALS_ID, MyActivitiesFragment.shareMyEventsResponse.getData().get(position).getDealId());
            intent.putExtra(Utils.KEY_DEST, "My Activities (Events)");
            getActivity().startActivity(intent);
            // The Favorites and Redeem tabs write 1 and 0 into this same shared field.
            MyActivitiesFragment.TABULAR_POSITION = 2;
        } else {
            Toast.makeText(getActivity(), "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        realm = Realm.getDefaultInstance();
        // The transaction is used only to read; the loop overwrites bgColor on each row, so the
        // last CustomizationsRealm row wins, and with no rows bgColor keeps the int default of 0.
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
        // The instance is closed straight after reading, although the field still refers to it.
        realm.close();

        rlNoEvents = view.findViewById(R.id.redeem_lay_init);

        // Set up the RecyclerView
        recyclerView = view.findViewById(R.id.events_rv_events1);
        recyclerView.setBackgroundColor(bgColor);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Any exception while building the adapter is printed and the list is left without one;
        // setEventsScreen still runs afterwards.
        try{
            if(MyActivitiesFragment.shareMyEventsResponse != null){
                EventsAdapter adapter = new EventsAdapter(getActivity(), MyActivitiesFragment.shareMyEventsResponse.getData());
                adapter.setClickListener(this);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }catch(Exception e){
            e.printStackTrace();
        }

        // Must come after both views are looked up, since setEventsScreen changes their
        // visibility.
        setEventsScreen();
    }
}
