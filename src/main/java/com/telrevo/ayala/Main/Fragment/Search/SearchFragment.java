/*
 * Shows a search screen over deals stored in Realm, where free text and a horizontal strip of
 * category chips filter a two-column grid, and a sort dialog reorders that grid. Each text change
 * or chip tap re-queries RealmUtils.returnDeals with the current text and selected chip positions,
 * rebuilds the grid adapter, and then lets checkDisplay choose between the grid and a placeholder
 * panel. Distance sorting runs as a chain: the dialog asks the presenter to check the network, its
 * answer comes back through noConnectionAvailable, then an optional location permission request,
 * then onSortByDistance, ending in fetchDealsSuccessful or fetchDealsFailed. The progress dialog
 * opened at the start of that chain is cancelled on the no-network, denial, success and failure
 * paths handled here. onCreateView replaces the shared Utils.realm instance and reads the header
 * colours, and a local "TIMED_ALERT_DIALOG" broadcast opens a WebViewDialog.
 */
package com.telrevo.ayala.Main.Fragment.Search;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telrevo.ayala.Base.Utils.Utils;
import com.telrevo.ayala.Database.RealmUtils;
import com.telrevo.ayala.Dialogs.WebViewDialog;
import com.telrevo.ayala.Main.Adapter.CategoryAdapter;
import com.telrevo.ayala.Main.Adapter.SearchFragmentAdapter;
import com.telrevo.ayala.Main.Fragment.Search.Object.DealsDistanceResponse;
import com.telrevo.ayala.Main.Fragment.Search.Presenter.ISearchFragPresenter;
import com.telrevo.ayala.Main.Fragment.Search.Presenter.SearchFragPresenter;
import com.telrevo.ayala.Main.Fragment.Search.View.ISearchFragView;
import com.telrevo.ayala.Main.Object.CategoryObject;
import com.telrevo.ayala.R;
import com.telrevo.ayala.Splash.Model.CustomizationsRealm;
import com.telrevo.ayala.Splash.Object.DealsRealmObject;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class SearchFragment extends Fragment implements ISearchFragView {

    Activity activity;
    private EditText etDealsSearch;
    private RecyclerView rvDealsInfo;

    /**
     * Deals currently backing the grid. Each query replaces the reference, and the A to Z and Z to
     * A options sort it in place, so a sort acts on whatever the last query returned.
     */
    private List<DealsRealmObject> showDisplayList;
    private RelativeLayout rlayDeals;
    private RelativeLayout rlayInit;
    private TextView tvTitle;
    private TextView tvDesc;
    private SearchFragmentAdapter searchFragmentAdapter;
    /**
     * Chips in the order the category query returned them, minus any name without an icon below,
     * so adapter positions index into this list.
     */
    private List<CategoryObject> categoryObjects;
    private CategoryAdapter categoryAdapter;
    /**
     * Holds chip positions in categoryObjects, not category names. These are the values passed to
     * RealmUtils.returnDeals as the category filter.
     */
    private List<Integer> selectedCategories;
    private RelativeLayout searchHeader;
    private TextView headerTitle;

    private int headerColor;
    private int headerTxtColor;

    private Drawable auto;
    private Drawable dining;
    private Drawable events;
    private Drawable leisure;
    private Drawable lifestyle;
    private Drawable wellness;
    private Drawable shopping;

    private ISearchFragPresenter iSearchFragPresenter;

    /**
     * Snapshot of the ids of the listed deals, taken when distance sort is chosen and reused if
     * the request resumes after a permission grant.
     */
    private ArrayList<Integer> dealsId;
    private Handler handler = new Handler();
    /**
     * Posted with a delay after each edit and removed on the next one, so the search analytics
     * event fires only once typing pauses for 2000 ms, with the text as it is then.
     */
    Runnable r = new Runnable() {
        @Override
        public void run() {
            Utils.mixPanelActivitySearch("Search Performed", etDealsSearch.getText().toString());
        }
    };

    private BroadcastReceiver messageReceiver = new BroadcastReceiver() {
        // Unregisters itself before building the dialog, so further broadcasts open nothing until
        // onResume registers the receiver again. It reads the "url", "sfID", "height" and "width"
        // extras from the intent.
        @Override
        public void onReceive(Context context, Intent intent) {
            unregister();

            Dialog dialog = new WebViewDialog(activity, intent.getExtras().getString("url"), intent.getExtras().getString("sfID"), intent.getExtras().getInt("height"), intent.getExtras().getInt("width"));
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    };

    /**
     * Called from the receiver and from both onDestroy and onDetach, so it can run more than once
     * over the fragment's life.
     */
    private void unregister() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(messageReceiver);
    }

    public static SearchFragment newInstance() {
        SearchFragment fragment = new SearchFragment();
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();

        selectedCategories = new ArrayList<Integer>();
        categoryObjects = new ArrayList<CategoryObject>();
        showDisplayList = new ArrayList<DealsRealmObject>();
        dealsId = new ArrayList<> ();

        auto = getResources().getDrawable(R.drawable.logo_automotive);
        dining = getResources().getDrawable(R.drawable.logo_dining);
        events = getResources().getDrawable(R.drawable.logo_event);
        leisure = getResources().getDrawable(R.drawable.logo_leisure);
        lifestyle = getResources().getDrawable(R.drawable.logo_lifestyle);
        wellness = getResources().getDrawable(R.drawable.logo_wellness );
        shopping = getResources().getDrawable( R.drawable.logo_shopping );

        // Only these seven exact uppercase names get a chip. Any other name from the query is
        // dropped, which shifts the positions of the chips after it.
        List<String> categories = RealmUtils.fetchCategoriesFromRealm(Utils.realm);
        for (String category : categories) {
            if (category.equals("EVENTS")){
                categoryObjects.add(new CategoryObject(category,events));
            }
            else if (category.equals("DINING")){
                categoryObjects.add(new CategoryObject(category,dining));
            }
            else if (category.equals("LEISURE")){
                categoryObjects.add(new CategoryObject(category,leisure));
            }
            else if (category.equals("LIFESTYLE")){
                categoryObjects.add(new CategoryObject(category,lifestyle));
            }
            else if (category.equals("SHOPPING")){
                categoryObjects.add(new CategoryObject(category,shopping));
            }
            else if (category.equals("AUTOMOTIVE")){
                categoryObjects.add(new CategoryObject(category,auto));
            }
            else if (category.equals("WELLNESS")) {
                categoryObjects.add(new CategoryObject(category, wellness));
            }
        }

        iSearchFragPresenter = new SearchFragPresenter (this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_search, container, false);

        //Initialize broadcast receiver for webview manager.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((messageReceiver),
                new IntentFilter("TIMED_ALERT_DIALOG")
        );

        // Opens a fresh default instance and stores it in the shared Utils.realm before closing
        // the previous one. From then on, the RealmUtils calls in this fragment query through the
        // new instance.
        Realm previousRealm = Utils.realm;
        Utils.realm = Realm.getDefaultInstance();
        if (previousRealm != null && !previousRealm.isClosed()) {
            previousRealm.close();
        }
        Utils.realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // If several customization rows exist, the loop keeps overwriting the colours, so
                // the last row wins. With no rows, both colours keep their default 0, which
                // Android treats as fully transparent.
                RealmResults<CustomizationsRealm> realmresults = realm.where(CustomizationsRealm.class).findAll();
                if (realmresults != null) {
                    for(int i = 0; i < realmresults.size(); i++){
                        headerColor = realmresults.get(i).getBgTitleColor();
                        headerTxtColor = realmresults.get(i).getTxtHeaderColor();
                    }
                }
            }
        });

        searchHeader = fragmentView.findViewById(R.id.search_header);
        searchHeader.setBackgroundColor(headerColor);

        headerTitle = fragmentView.findViewById(R.id.search_title);
        headerTitle.setTextColor(headerTxtColor);

        rlayDeals = fragmentView.findViewById(R.id.search_lay_search);
        rlayInit = fragmentView.findViewById(R.id.search_lay_init);
        tvTitle = fragmentView.findViewById(R.id.search_tv_title);
        tvDesc = fragmentView.findViewById(R.id.search_tv_desc);
        rvDealsInfo = fragmentView.findViewById(R.id.rv_search_deals);
        // Two-column grid; every adapter built for it in this class passes the "Search" tag.
        rvDealsInfo.setLayoutManager(new GridLayoutManager(getActivity(),2));

        etDealsSearch = fragmentView.findViewById(R.id.search_et_dealsearch);
        etDealsSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // Treats a tap as hitting the clear icon when it lands within the width of the
                // right compound drawable (index 2) plus a 50 px margin from the right edge. For
                // example, on a 600 px wide field with a 40 px icon, any release at x of 510 or
                // more clears the text.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (event.getX() >= etDealsSearch.getWidth() - etDealsSearch.getCompoundDrawables()[2].getBounds().width() - 50) {

                        // Setting empty text also fires afterTextChanged, which resets the chips
                        // and re-queries, and then checkDisplay runs once more here.
                        etDealsSearch.setText("");
                        checkDisplay(showDisplayList, etDealsSearch.getText().toString(), selectedCategories);
                        return true;
                    }
                }
                return false;
            }
        });
        etDealsSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                handler.removeCallbacks(r);
                handler.postDelayed(r, 2000);

                // Typing clears every chip selection, so a text search always starts unfiltered by
                // category. The chip adapter is refreshed so the chips redraw as unselected.
                selectedCategories.clear();
                for (int index = 0; index < categoryObjects.size(); index++){
                    categoryObjects.get(index).setSelected(false);
                }
                categoryAdapter.notifyDataSetChanged();

                // A new adapter is built for each edit rather than updating the old one, and the
                // field keeps the newest adapter so onResume can refresh it.
                showDisplayList = RealmUtils.returnDeals(Utils.realm,etDealsSearch.getText().toString(),selectedCategories);
                searchFragmentAdapter = new SearchFragmentAdapter(getActivity(),showDisplayList,false,"Search");
                rvDealsInfo.setAdapter(searchFragmentAdapter);

                checkDisplay(showDisplayList,etDealsSearch.getText().toString(),selectedCategories);
            }
        });

        RecyclerView rvCategories = fragmentView.findViewById(R.id.search_rv_categories);
        LinearLayoutManager horizontalLayoutManager
                = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.HORIZONTAL, false);
        rvCategories.setLayoutManager(horizontalLayoutManager);

        categoryAdapter = new CategoryAdapter(getActivity(),categoryObjects);
        rvCategories.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new CategoryAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {

                // Toggles the tapped position in selectedCategories and its chip flag, then
                // re-queries with the current text and the full selection.
                setSelectedCategories(position);
                categoryAdapter.notifyDataSetChanged();
                showDisplayList = RealmUtils.returnDeals(Utils.realm,etDealsSearch.getText().toString(),selectedCategories);
                searchFragmentAdapter = new SearchFragmentAdapter(getActivity(),showDisplayList,false,"Search");
                rvDealsInfo.setAdapter(searchFragmentAdapter);

                checkDisplay(showDisplayList,etDealsSearch.getText().toString(),selectedCategories);
            }
        });

        fragmentView.findViewById(R.id.search_btn_sort).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(getContext());
                builderSingle.setTitle("SORT BY");
                final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getContext(),android.R.layout.select_dialog_singlechoice);
                arrayAdapter.add("Most Recent");
                arrayAdapter.add("Ascending (A to Z)");
                arrayAdapter.add("Descending (Z to A)");
                arrayAdapter.add("Distance (Nearest to Farthest)");

                builderSingle.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

                builderSingle.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // which is the row index in the order the options were added above: 0
                        // re-queries in the order RealmUtils returns, 1 and 2 sort showDisplayList
                        // in place by title, and 3 starts the distance request.
                        switch (which){
                            case 0:
                                Utils.mixPanelActivityClicked("Sort By (Most Recent)");
                                showDisplayList = RealmUtils.returnDeals(Utils.realm,etDealsSearch.getText().toString(),selectedCategories);
                                break;
                            case 1:
                                Utils.mixPanelActivityClicked("Sort By (Ascending)");
                                Collections.sort(showDisplayList, new CustomComparator());
                                break;
                            case 2:
                                Utils.mixPanelActivityClicked("Sort By (Descending)");
                                Collections.sort(showDisplayList, new CustomReversedComparator());
                                break;
                            case 3:
                                Utils.mixPanelActivityClicked("Sort By (Distance)");
                                // Without a network the listener returns early, so the grid keeps
                                // its current adapter and no progress dialog is opened.
                                if (!Utils.isNetworkAvailable(getActivity())) {
                                    Toast.makeText(getActivity(), "There is no internet connection available. Please try again later.", Toast.LENGTH_LONG).show();
                                    return;
                                } else {
                                    Utils.displayProgressDialog(getActivity());
                                    // Copies ids in the grid's current order; the presenter's
                                    // internet check reports back asynchronously through
                                    // noConnectionAvailable.
                                    dealsId.clear();
                                    for (DealsRealmObject dealsRealmObject : showDisplayList) {
                                        dealsId.add(dealsRealmObject.getId());
                                    }

                                    iSearchFragPresenter.checkInternet(getActivity());
                                }
                                break;
                            default:

                                break;
                        }
                        // Rebuilt for each option except the no-network return. For option 3, this
                        // shows the unsorted list until fetchDealsSuccessful replaces it.
                        searchFragmentAdapter = new SearchFragmentAdapter(getActivity(),showDisplayList,false,"Search");
                        rvDealsInfo.setAdapter(searchFragmentAdapter);
                    }
                });
                builderSingle.show();
            }
        });

        return fragmentView;
    }

    /**
     * Null titles compare as empty strings, so untitled deals come first in A to Z order.
     */
    class CustomComparator implements Comparator<DealsRealmObject> {
        @Override
        public int compare(DealsRealmObject o1, DealsRealmObject o2) {
            String o1title, o2title;
            o1title = o1.getTitle() != null ? o1.getTitle() : "";
            o2title = o2.getTitle() != null ? o2.getTitle() : "";

            return o1title.compareTo(o2title);
        }
    }

    /**
     * Same null handling as CustomComparator with the operands swapped, so untitled deals come
     * last.
     */
    class CustomReversedComparator implements Comparator<DealsRealmObject> {
        @Override
        public int compare(DealsRealmObject o1, DealsRealmObject o2) {
            String o1title, o2title;
            o1title = o1.getTitle() != null ? o1.getTitle() : "";
            o2title = o2.getTitle() != null ? o2.getTitle() : "";
            return o2title.compareTo(o1title);
        }
    }

    /**
     * Orders by the raw startsAt string with nulls as empty strings, so the order is text order,
     * not parsed time order.
     */
    class DataComparator implements Comparator<DealsRealmObject> {
        @Override
        public int compare(DealsRealmObject o1, DealsRealmObject o2) {
            String o1startsat, o2startsat;
            o1startsat = o1.getStartsAt() != null ? o1.getStartsAt() : "";
            o2startsat = o2.getStartsAt() != null ? o2.getStartsAt() : "";
            return o1startsat.compareTo(o2startsat);
        }
    }

    /**
     * Three outcomes, checked in order. An empty result while text or chips are active shows "No
     * results found" with the typed text, for example search "pizza" with no matches. Any
     * non-empty result with text or chips active shows the grid. With no text and no chips, the
     * initial prompt is shown even if the list has deals.
     */
    void checkDisplay(List<DealsRealmObject> dealsRealmObjects, String search, List<Integer> selectedcategories){
        if (dealsRealmObjects.size() == 0 && (!search.equals("")|| selectedcategories.size() > 0)){
            rlayInit.setVisibility(View.VISIBLE);
            rlayDeals.setVisibility(View.GONE);
            tvTitle.setText("No results found");
            tvDesc.setText("Sorry, we could not find a match \nfor \""+ search +"\"");
            return;
        }

        if (!search.equals("") || selectedcategories.size() != 0){
            rlayInit.setVisibility(View.GONE);
            rlayDeals.setVisibility(View.VISIBLE);
            return;
        }
        else if (search.equals("") && selectedcategories.size() == 0){
            rlayInit.setVisibility(View.VISIBLE);
            rlayDeals.setVisibility(View.GONE);
            tvTitle.setText("Search for Deals");
            tvDesc.setText("Find exclusive deals at stores, restaurants\nand more!");
            return;
        }
    }

    @Override
    public void noConnectionAvailable(boolean status) {

        // True lets the distance request go on; false shows the no-connection toast and closes the
        // progress dialog opened when the sort option was chosen.
        if (status) {
            // Posted to the UI thread because it requests permissions and starts the next request
            // from the fragment. A detached activity ends the request here.
            final Activity activity = getActivity();
            if (activity == null) {
                Utils.cancelProgressDialog();
                return;
            }
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The request is blocked only when both fine and coarse location are denied,
                    // and only fine location is then requested. Request code 1 must match the case
                    // handled in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(getContext(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(getContext(),
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                    } else {
                        iSearchFragPresenter.onSortByDistance (getContext(), Utils.gRestInterface, dealsId);
                    }
                }
            });
        } else {
            Utils.displayToast (getActivity(), "There is no internet connection available. Please try again later.");
            Utils.cancelProgressDialog();
        }
    }

    @Override
    public void fetchDealsSuccessful(DealsDistanceResponse dealsDistanceResponse) {

        List<DealsRealmObject> dealsRealmObjects = new ArrayList<DealsRealmObject>();
        // Builds the list in the order the response gives, looking up each deal locally by id, and
        // writes the returned distance and branch back to the stored deal before the grid is
        // rebuilt.
        for (DealsDistanceResponse.DealsDistanceObject dealsDistanceObject : dealsDistanceResponse.getData()) {
            dealsRealmObjects.add(RealmUtils.fetchDealsInfo (dealsDistanceObject.getId()));
            RealmUtils.addDistance(dealsDistanceObject.getId(), dealsDistanceObject.getDistance());
            RealmUtils.addBranch (dealsDistanceObject.getId(), dealsDistanceObject.getBranch());
        }

        // The third argument is true here and false at every other call site in this class.
        // showDisplayList is not updated, so it still holds the earlier list.
        searchFragmentAdapter = new SearchFragmentAdapter(getActivity(), dealsRealmObjects,true,"Search");
        rvDealsInfo.setAdapter(searchFragmentAdapter);

        Utils.cancelProgressDialog();
    }

    @Override
    public void fetchDealsFailed(String message) {
        Utils.cancelProgressDialog();
        Utils.displayErrorDialog(getActivity(), message);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, sent from noConnectionAvailable, is handled; other codes fall
        // through with no effect.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Reopens the progress dialog and resends the ids collected when distance sort
                    // was chosen. A denial only closes the dialog and leaves the grid as it was.
                    Utils.displayProgressDialog(getActivity());
                    iSearchFragPresenter.onSortByDistance(getContext(), Utils.gRestInterface, dealsId);
                } else {
                    Utils.cancelProgressDialog();
                }
                return;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers the receiver again after it has unregistered itself on a broadcast, so the
        // next "TIMED_ALERT_DIALOG" opens a dialog.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((messageReceiver),
                new IntentFilter("TIMED_ALERT_DIALOG")
        );
        // Refreshes the last grid adapter so rows redraw with any data changed while the fragment
        // was paused.
        if (searchFragmentAdapter != null) {
            searchFragmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregister();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        unregister();
    }

    /**
     * Uses position as a value, not an index: remove(new Integer(position)) calls remove(Object).
     * For example, with selection [3] and a tap on chip 3, it removes the value 3, whereas
     * remove(3) would try to remove index 3 and fail on a one-element list.
     */
    void setSelectedCategories(int position){
        if (selectedCategories.contains(position)) {
            selectedCategories.remove(new Integer(position));
            categoryObjects.get(position).setSelected(false);
        }
        else {
            selectedCategories.add(new Integer(position));
            categoryObjects.get(position).setSelected(true);
            // The analytics event fires only when a chip is selected, not when it is cleared.
            Utils.mixPanelActivityCategories("Category Opened", "Filter", categoryObjects.get(position).getCategoryTitle());
        }
    }
}
